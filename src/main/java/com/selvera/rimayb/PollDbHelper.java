/*
 * Creates and seeds a local SQLite table of two-choice polls, and reads it back as a list of Poll
 * objects. The first getReadableDatabase call in getAllPolls makes SQLiteOpenHelper run onCreate,
 * which builds the table and inserts the fixed rows through addPoll; later calls find the table
 * and only query it. The poll_db field carries the open database between these steps, so addPoll
 * works only after onCreate or getAllPolls has set it. A version bump drops the table and reseeds
 * it, discarding any rows written since.
 */
package com.selvera.rimayb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class PollDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "MyAwesomePoll.db";
    /**
     * Raising this number makes the framework call onUpgrade on existing installs, which wipes and
     * reseeds the table.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Shared by onCreate, addPoll and getAllPolls; it is null until onCreate or getAllPolls has
     * run.
     */
    private SQLiteDatabase poll_db;

    public PollDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be set before fillPollTable, because addPoll inserts through this field rather than
        // through the parameter.
        poll_db = db;
        final String SQL_CREATE_POLL_TABLE = "CREATE TABLE poll_questions ( _id INTEGER PRIMARY KEY AUTOINCREMENT, pic1 TEXT, pic2 TEXT, option1 TEXT, option2 TEXT, percentage1 INTEGER, percentage2 INTEGER, answer_nr INTEGER)";

        db.execSQL(SQL_CREATE_POLL_TABLE);
        fillPollTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops rather than migrates, so oldVersion and newVersion are not consulted.
        db.execSQL("DROP TABLE IF EXISTS poll_questions");
        onCreate(db);
    }

    /**
     * Inserts 29 rows in the order listed. In every row the two percentages add up to 100 and
     * answer_nr names the larger one: for p2, 27 plus 73 is 100 and 73 belongs to option2, so
     * answer_nr is 2. The pic values reuse quiz question values, such as "1" paired with
     * Astronaut.
     */
    private void fillPollTable() {
        Poll p1 = new Poll("1", "52", "Astronaut", "My Friend Pedro", 54, 46, 1);
        addPoll(p1);
        Poll p2 = new Poll("3", "50", "Ecto Pirate", "Scout", 27, 73, 2);
        addPoll(p2);
        Poll p3 = new Poll("48", "5", "Woolly", "Blue Freeze", 61, 39, 1);
        addPoll(p3);
        Poll p4 = new Poll("7", "46", "Fairycorn", "Twoo", 57, 43, 1);
        addPoll(p4);
        Poll p5 = new Poll("9", "44", "Horsey", "Turvy", 37, 63, 2);
        addPoll(p5);
        Poll p6 = new Poll("11", "42", "Pigeon", "Toucan", 31, 69, 2);
        addPoll(p6);
        Poll p7 = new Poll("13", "40", "Crash Tester", "Tomato", 84, 16, 1);
        addPoll(p7);
        Poll p8 = new Poll("15", "38", "Banana Water", "Raptor", 72, 28, 1);
        addPoll(p8);
        Poll p9 = new Poll("17", "36", "Champ", "Prickles", 45, 55, 2);
        addPoll(p9);
        Poll p10 = new Poll("19", "34", "Chilly", "Pineapple", 81, 19, 1);
        addPoll(p10);
        Poll p11 = new Poll("21", "32", "Golden Hatchling", "P-Body", 30, 70, 2);
        addPoll(p11);
        Poll p12 = new Poll("23", "30", "Hero", "Monkey", 88, 12, 1);
        addPoll(p12);
        Poll p13 = new Poll("25", "28", "Jacket", "Mallard", 79, 21, 1);
        addPoll(p13);
        Poll p14 = new Poll("27", "26", "Litle Leaguer", "Knockout", 64, 36, 1);
        addPoll(p14);
        Poll p15 = new Poll("29", "24", "Master Ninja", "Hunter", 74, 26, 1);
        addPoll(p15);
        Poll p16 = new Poll("31", "22", "Ninja", "Gordon Headcrab", 35, 65, 2);
        addPoll(p16);
        Poll p17 = new Poll("33", "20", "Parrot", "Flower Pot", 73, 27, 1);
        addPoll(p17);
        Poll p18 = new Poll("35", "18", "Pitcher Perfect", "Chell", 18, 82, 2);
        addPoll(p18);
        Poll p19 = new Poll("37", "16", "Rainbow Water", "Bulletkin", 38, 62, 2);
        addPoll(p19);
        Poll p20 = new Poll("39", "14", "T-Rex", "Alyx", 11, 89, 2);
        addPoll(p20);
        Poll p21 = new Poll("41", "12", "Topsy", "Rookie", 78, 22, 1);
        addPoll(p21);
        Poll p22 = new Poll("43", "10", "Tropics Toucan", "Hot Dog", 53, 47, 1);
        addPoll(p22);
        Poll p23 = new Poll("45", "8", "Twit", "French Fries", 41, 59, 2);
        addPoll(p23);
        Poll p24 = new Poll("47", "6", "White Dove", "Chicken", 77, 23, 1);
        addPoll(p24);
        Poll p25 = new Poll("49", "4", "Fish Tank", "Tasty Burger", 91, 9, 1);
        addPoll(p25);
        Poll p26 = new Poll("51", "2", "Hatchling", "Big Bad", 52, 48, 1);
        addPoll(p26);
        Poll p27 = new Poll("6", "3", "Chicken", "Ecto Pirate", 48, 52, 2);
        addPoll(p27);
        Poll p28 = new Poll("36", "50", "Prickles", "Scout", 35, 65, 2);
        addPoll(p28);
        Poll p29 = new Poll("43", "48", "Tropics Toucan", "Woolly", 52, 48, 1);
        addPoll(p29);
    }

    /**
     * Copies each Poll getter into the column of the same name; _id is left out so SQLite assigns
     * it.
     */
    private void addPoll(Poll poll) {
        ContentValues cv = new ContentValues();
        cv.put("pic1", poll.getPic1());
        cv.put("pic2", poll.getPic2());
        cv.put("option1", poll.getOption1());
        cv.put("option2", poll.getOption2());
        cv.put("percentage1", poll.getPercentage1());
        cv.put("percentage2", poll.getPercentage2());
        cv.put("answer_nr", poll.getAnswerNr());
        poll_db.insert("poll_questions", null, cv);
    }

    /**
     * Reads every row into a new Poll, in whatever order SQLite returns them since the query has
     * no ORDER BY; _id is not copied. An empty table yields an empty list, because moveToFirst
     * returns false and the loop never runs.
     */
    public List<Poll> getAllPolls() {
        List<Poll> pollList = new ArrayList<>();
        // On the very first open this call triggers onCreate, which seeds the table before the
        // query below runs.
        poll_db = getReadableDatabase();

        Cursor c = poll_db.rawQuery("SELECT * FROM poll_questions", null);

        if (c.moveToFirst()) {
            do {
                Poll poll = new Poll();
                // Columns are looked up by name, so their position in the CREATE statement does
                // not matter here.
                poll.setPic1(c.getString(c.getColumnIndex("pic1")));
                poll.setPic2(c.getString(c.getColumnIndex("pic2")));
                poll.setOption1(c.getString(c.getColumnIndex("option1")));
                poll.setOption2(c.getString(c.getColumnIndex("option2")));
                poll.setPercentage1(c.getInt(c.getColumnIndex("percentage1")));
                poll.setPercentage2(c.getInt(c.getColumnIndex("percentage2")));
                poll.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                pollList.add(poll);
            } while (c.moveToNext());
        }

        // The cursor is closed after the loop; the database itself stays open in poll_db.
        c.close();
        return pollList;
    }
}
