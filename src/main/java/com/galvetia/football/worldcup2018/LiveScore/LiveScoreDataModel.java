/*
 * Holds one record from the live-score feed as text. LiveScoreFeed.match fills the eleven fields
 * from matchId to target for a match. LiveScoreFeed.players fills the nine fields from batmanName
 * to runGiven for each batsman or bowler entry. The fields are package-private, so classes in this
 * package can read them without the getters.
 */
package com.galvetia.football.worldcup2018.LiveScore;

/**
 * Plain holder for one match of the live-score feed, or for one of its batsmen or bowlers. Every
 * field is a String kept exactly as set; a value stays null until its setter is called.
 */
public class LiveScoreDataModel {
    /**
     * Match fields. LiveScoreFeed.match reads them from JSON keys with these same names.
     */
    String matchId;
    String srs;
    String mchdesc;
    String mchstate;
    String status;
    String teamA;
    String teamB;
    /**
     * Scores stay as text. A number in the feed, such as 112, arrives as "112", so nothing here
     * parses numbers or can fail on a number format.
     */
    String totalRuns;
    String totalWickets;
    String totalOvers;
    String target;
    /**
     * Batsman fields. They are read for every entry of either player array, so on a bowler entry
     * they stay null unless that entry carries them.
     */
    String batmanName;
    String run;
    String balls;
    String six;
    String four;
    /**
     * Bowler fields, spelled as the feed's keys that LiveScoreFeed.players reads. They are null on
     * batsman entries that don't carry them.
     */
    String bollerName;
    String overBolled;
    String wicketTaken;
    String runGiven;

    public String getMatchId() {
        return matchId;
    }

    /**
     * null is accepted and is what the feed reader stores when the key is missing or holds JSON
     * null.
     */
    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getSrs() {
        return srs;
    }

    public void setSrs(String srs) {
        this.srs = srs;
    }

    public String getMchdesc() {
        return mchdesc;
    }

    public void setMchdesc(String mchdesc) {
        this.mchdesc = mchdesc;
    }

    public String getMchstate() {
        return mchstate;
    }

    public void setMchstate(String mchstate) {
        this.mchstate = mchstate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeamA() {
        return teamA;
    }

    public void setTeamA(String teamA) {
        this.teamA = teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public void setTeamB(String teamB) {
        this.teamB = teamB;
    }

    public String getTotalRuns() {
        return totalRuns;
    }

    public void setTotalRuns(String totalRuns) {
        this.totalRuns = totalRuns;
    }

    public String getTotalWickets() {
        return totalWickets;
    }

    public void setTotalWickets(String totalWickets) {
        this.totalWickets = totalWickets;
    }

    public String getTotalOvers() {
        return totalOvers;
    }

    public void setTotalOvers(String totalOvers) {
        this.totalOvers = totalOvers;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getBatmanName() {
        return batmanName;
    }

    public void setBatmanName(String batmanName) {
        this.batmanName = batmanName;
    }

    public String getRun() {
        return run;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public String getBalls() {
        return balls;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public String getSix() {
        return six;
    }

    public void setSix(String six) {
        this.six = six;
    }

    public String getFour() {
        return four;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public String getBollerName() {
        return bollerName;
    }

    public void setBollerName(String bollerName) {
        this.bollerName = bollerName;
    }

    public String getOverBolled() {
        return overBolled;
    }

    public void setOverBolled(String overBolled) {
        this.overBolled = overBolled;
    }

    public String getWicketTaken() {
        return wicketTaken;
    }

    public void setWicketTaken(String wicketTaken) {
        this.wicketTaken = wicketTaken;
    }

    public String getRunGiven() {
        return runGiven;
    }

    public void setRunGiven(String runGiven) {
        this.runGiven = runGiven;
    }
}
