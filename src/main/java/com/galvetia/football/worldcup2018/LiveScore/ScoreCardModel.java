/*
 * Holds one scorecard entry as plain strings, read and written through getters and setters with no
 * checks or conversions, so an unset value stays null. ScoreLiveActivity collects these from
 * LiveScoreFeed.scoreCard for the chosen match and hands the list to LiveScoreAdapter.
 */
package com.galvetia.football.worldcup2018.LiveScore;

public class ScoreCardModel {
    /**
     * Every field is a String, so number-like values keep the feed's text and callers must parse
     * them before doing arithmetic. The fields have package access, so classes in this package can
     * also read them without the accessors.
     */
    String pBall;
    String pName;
    String pSix;
    String pFour;
    String pRun;
    String overs;
    String bName;
    String maidan;
    String rOff;
    String wicket;
    String noBall;
    String wide;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared after its accessors but works like the other fields; it starts null until setStatus
     * is called.
     */
    String status;

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpSix() {
        return pSix;
    }

    public void setpSix(String pSix) {
        this.pSix = pSix;
    }

    public String getpFour() {
        return pFour;
    }

    public void setpFour(String pFour) {
        this.pFour = pFour;
    }

    public String getpRun() {
        return pRun;
    }

    public void setpRun(String pRun) {
        this.pRun = pRun;
    }

    public String getpBall() {
        return pBall;
    }

    public void setpBall(String pBall) {
        this.pBall = pBall;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public String getbName() {
        return bName;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

    public String getMaidan() {
        return maidan;
    }

    public void setMaidan(String maidan) {
        this.maidan = maidan;
    }

    public String getrOff() {
        return rOff;
    }

    public void setrOff(String rOff) {
        this.rOff = rOff;
    }

    public String getWicket() {
        return wicket;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public String getWide() {
        return wide;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }

    public String getNoBall() {
        return noBall;
    }

    public void setNoBall(String noBall) {
        this.noBall = noBall;
    }


}
