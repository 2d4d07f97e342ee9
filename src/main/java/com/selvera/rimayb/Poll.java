/*
 * Holds one poll as plain data: two picture suffixes, their option labels, each option's vote
 * share and which option won. Values come from the seven-argument constructor or the setters, and
 * nothing here checks them. PollDbHelperTest expects the two shares to sum to 100, and answerNr to
 * name the larger share.
 */
package com.selvera.rimayb;

/**
 * One poll: two pictures (drawable name suffixes) with their options, the share of votes each got
 * and the 1-based number of the option with the larger share.
 */
public class Poll {
    /**
     * Suffix of a drawable name: the picture is looked up as "i" plus this value, so "52" means
     * drawable i52.
     */
    private String pic1;
    private String pic2;
    private String option1;
    private String option2;
    /**
     * A whole-number percentage, not a fraction; with percentage2 it sums to 100 in the seeded
     * data, e.g. 60 and 40.
     */
    private int percentage1;
    private int percentage2;
    /**
     * 1 or 2; for a 50/50 tie the seeded rule gives 2, because 50 > 50 is false.
     */
    private int answerNr;

    /**
     * Leaves the strings null and the numbers 0 until the setters fill them.
     */
    public Poll() {
    }

    public Poll(String pic1, String pic2, String option1, String option2, int percentage1, int percentage2, int answerNr) {
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.option1 = option1;
        this.option2 = option2;
        this.percentage1 = percentage1;
        this.percentage2 = percentage2;
        this.answerNr = answerNr;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public int getPercentage1() {
        return percentage1;
    }

    public void setPercentage1(int percentage1) {
        this.percentage1 = percentage1;
    }

    public int getPercentage2() {
        return percentage2;
    }

    public void setPercentage2(int percentage2) {
        this.percentage2 = percentage2;
    }

    public int getAnswerNr() {
        return answerNr;
    }

    public void setAnswerNr(int answerNr) {
        this.answerNr = answerNr;
    }
}
