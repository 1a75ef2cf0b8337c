/*
 * Downloads and parses the live-score feed. fetch reads the whole response body into one
 * JSONArray. match, players and scoreCard each turn one element of that array into models field by
 * field through text, while array supplies their entry lists. The methods keep no state and are
 * package-private, for callers in this package.
 */
package com.galvetia.football.worldcup2018.LiveScore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads the live-score feed: one JSON array of matches, each carrying LiveScoreDataModel's match
 * fields and the arrays "batsmen", "bowlers" and "scoreCard". A missing field reads as null, a
 * missing array as empty. Blocks, so it runs off the main thread.
 */
public class LiveScoreFeed {

    /**
     * An HTTP error status, such as 404, surfaces as an IOException from getInputStream; malformed
     * JSON surfaces as a JSONException. The "\\A" delimiter makes Scanner return the entire stream
     * as one token, so an empty body throws NoSuchElementException instead.
     */
    static JSONArray fetch(String address) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } finally {
            // Runs after try-with-resources has closed the stream, whether parsing succeeded or
            // threw.
            connection.disconnect();
        }
    }

    /**
     * Reads only the match-level fields. The player and score-card arrays are read by players and
     * scoreCard.
     */
    static LiveScoreDataModel match(JSONObject match) {
        LiveScoreDataModel model = new LiveScoreDataModel();
        model.setMatchId(text(match, "matchId"));
        model.setSrs(text(match, "srs"));
        model.setMchdesc(text(match, "mchdesc"));
        model.setMchstate(text(match, "mchstate"));
        model.setStatus(text(match, "status"));
        model.setTeamA(text(match, "teamA"));
        model.setTeamB(text(match, "teamB"));
        model.setTotalRuns(text(match, "totalRuns"));
        model.setTotalWickets(text(match, "totalWickets"));
        model.setTotalOvers(text(match, "totalOvers"));
        model.setTarget(text(match, "target"));
        return model;
    }

    /**
     * The entries of the match's "batsmen" or "bowlers" array, each with the batsman's or the
     * bowler's fields that it carries.
     */
    static List<LiveScoreDataModel> players(JSONObject match, String name) throws JSONException {
        List<LiveScoreDataModel> players = new ArrayList<>();
        // A match without this array, or with a value that isn't an array, yields an empty list.
        JSONArray entries = array(match, name);
        for (int i = 0; i < entries.length(); i++) {
            // getJSONObject throws JSONException if an entry is not an object.
            JSONObject entry = entries.getJSONObject(i);
            LiveScoreDataModel player = new LiveScoreDataModel();
            // All nine player fields are read from every entry. Those absent from it stay null;
            // for example, a bowler entry gets a null batmanName.
            player.setBatmanName(text(entry, "batmanName"));
            player.setRun(text(entry, "run"));
            player.setBalls(text(entry, "balls"));
            player.setSix(text(entry, "six"));
            player.setFour(text(entry, "four"));
            player.setBollerName(text(entry, "bollerName"));
            player.setOverBolled(text(entry, "overBolled"));
            player.setWicketTaken(text(entry, "wicketTaken"));
            player.setRunGiven(text(entry, "runGiven"));
            players.add(player);
        }
        return players;
    }

    static List<ScoreCardModel> scoreCard(JSONObject match) throws JSONException {
        List<ScoreCardModel> rows = new ArrayList<>();
        JSONArray entries = array(match, "scoreCard");
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            ScoreCardModel row = new ScoreCardModel();
            row.setpName(text(entry, "pName"));
            row.setStatus(text(entry, "status"));
            row.setpRun(text(entry, "pRun"));
            row.setpBall(text(entry, "pBall"));
            row.setpFour(text(entry, "pFour"));
            row.setpSix(text(entry, "pSix"));
            row.setbName(text(entry, "bName"));
            rows.add(row);
        }
        return rows;
    }

    private static JSONArray array(JSONObject match, String name) {
        JSONArray entries = match.optJSONArray(name);
        return entries == null ? new JSONArray() : entries;
    }

    private static String text(JSONObject entry, String name) {
        // A missing key and an explicit JSON null both give null. Any other value comes back as
        // text; for example, 151 becomes "151".
        return entry.isNull(name) ? null : entry.optString(name);
    }
}
