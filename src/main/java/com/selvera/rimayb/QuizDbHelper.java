/*
 * Creates the quiz question table in its own SQLite file, seeds it, and reads every row back as
 * Question objects for QuizActivity. getAllQuestions opens the database, and on the first open
 * SQLiteOpenHelper runs onCreate, which builds the table and inserts the rows through addQuestion
 * using the db field it has just set. Each row holds a question value, three option texts and
 * answer_nr, the 1-based number of the correct option. Moving to a higher version drops the table
 * and reseeds it from scratch.
 */
package com.selvera.rimayb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class QuizDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "MyAwesomeQuiz.db";
    /**
     * Databases at a lower version are rebuilt through onUpgrade the next time the helper opens
     * them.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Set by onCreate for the seeding inserts and replaced by getAllQuestions; addQuestion needs
     * it set, so it may only run after one of those.
     */
    private SQLiteDatabase db;

    public QuizDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The parameter hides the field, so the this prefix is what lets the later inserts reach
        // this database.
        this.db = db;
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE quiz_questions ( _id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, answer_nr INTEGER)";

        // The statement has no IF NOT EXISTS; onCreate runs only when the file has no schema yet,
        // or from onUpgrade after the table was dropped.
        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        fillQuestionsTable();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Wipes the table whatever the two versions are, so no earlier rows survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS quiz_questions");
        onCreate(db);
    }

    /**
     * Seeds one row per question value "1" to "52", 52 rows in all, each variable named after its
     * value; the activity shuffles the order anyway. Each value needs a matching drawable, so "52"
     * needs "i52". Rows with identical options may differ only in answer_nr, as "38" and "39" do.
     */
    private void fillQuestionsTable() {
        // answer_nr picks among the three options in order: here 2 selects "Astronaut", the second
        // option.
        Question q1 = new Question("1", "Space Man", "Astronaut", "Astroman", 2);
        addQuestion(q1);
        Question q2 = new Question("2", "Big Wolf", "Great Wolf", "Big Bad", 3);
        addQuestion(q2);
        Question q3 = new Question("3", "The Pirate", "Pirate Man", "Ecto Pirate", 3);
        addQuestion(q3);
        Question q4 = new Question("4", "Tasty Burger", "Fancy Burger", "McBurger", 1);
        addQuestion(q4);
        Question q5 = new Question("5", "Red Freeze", "Blue Freeze", "Milkshake", 2);
        addQuestion(q5);
        Question q6 = new Question("6", "Baby Chicken", "Chicken", "Big Chicken", 2);
        addQuestion(q6);
        Question q7 = new Question("7", "Unicorn", "Horsey", "Fairycorn", 3);
        addQuestion(q7);
        Question q8 = new Question("8", "French Fries", "Steak Fries", "Chips", 1);
        addQuestion(q8);
        Question q9 = new Question("9", "Horse Man", "Pony", "Horsey", 3);
        addQuestion(q9);
        Question q10 = new Question("10", "Tasty Hot Dog", "Big Hot Dog", "Hot Dog", 3);
        addQuestion(q10);
        Question q11 = new Question("11", "Pigeon", "Purple Dove", "Dove", 1);
        addQuestion(q11);
        Question q12 = new Question("12", "Runner", "Rookie", "Champion", 2);
        addQuestion(q12);
        Question q13 = new Question("13", "Dummy Test", "Tester", "Crash Tester", 3);
        addQuestion(q13);
        Question q14 = new Question("14", "Alyx", "Alexa", "Alex", 1);
        addQuestion(q14);
        Question q15 = new Question("15", "Banana Juice", "Banana Water", "Banana Shake", 2);
        addQuestion(q15);
        Question q16 = new Question("16", "Bullet skin", "Bullet Man", "Bulletkin", 3);
        addQuestion(q16);
        Question q17 = new Question("17", "Champ", "Boxer", "Knockout", 1);
        addQuestion(q17);
        Question q18 = new Question("18", "Claw", "Champ", "Chell", 3);
        addQuestion(q18);
        Question q19 = new Question("19", "Chilly", "Mammoth", "Blue Mammoth", 1);
        addQuestion(q19);
        Question q20 = new Question("20", "Flowie", "Rose", "Flower Pot", 3);
        addQuestion(q20);
        Question q21 = new Question("21", "Chicken", "Golden Hatchling", "Hatch", 2);
        addQuestion(q21);
        Question q22 = new Question("22", "Gordon Headcrab", "Freeman Headcrab", "Gordon F.", 1);
        addQuestion(q22);
        Question q23 = new Question("23", "Hero Guy", "Fall Hero", "Hero", 3);
        addQuestion(q23);
        Question q24 = new Question("24", "Hunter", "Red Lion", "Caveman", 1);
        addQuestion(q24);
        Question q25 = new Question("25", "Rooster", "Jacket", "Chicken Jacket", 2);
        addQuestion(q25);
        Question q26 = new Question("26", "Boxer", "Champion", "Knockout", 3);
        addQuestion(q26);
        Question q27 = new Question("27", "Little Leaguer", "Little Pitcher", "Baseball", 1);
        addQuestion(q27);
        Question q28 = new Question("28", "Mallard", "Duckface", "Baby Mallard", 1);
        addQuestion(q28);
        Question q29 = new Question("29", "Mask Ninja", "Fall Ninja", "Master Ninja", 3);
        addQuestion(q29);
        Question q30 = new Question("30", "Brown Monkey", "Monkey", "Gorilla", 2);
        addQuestion(q30);
        Question q31 = new Question("31", "Fall Ninja", "Ninja Man", "Ninja", 3);
        addQuestion(q31);
        Question q32 = new Question("32", "P-Body", "Portal-B", "Portal", 1);
        addQuestion(q32);
        Question q33 = new Question("33", "Dove", "Pigeon", "Parrot", 3);
        addQuestion(q33);
        Question q34 = new Question("34", "Apple", "Pineapple", "Tropical fruit", 2);
        addQuestion(q34);
        Question q35 = new Question("35", "Pitcher Perfect", "Baseball", "Young Pitcher", 1);
        addQuestion(q35);
        Question q36 = new Question("36", "Cactus", "Pickle", "Prickles", 3);
        addQuestion(q36);
        Question q37 = new Question("37", "Fruit Shake", "Rainbow Water", "Juice Can", 2);
        addQuestion(q37);
        Question q38 = new Question("38", "T-Rex", "Dino", "Raptor", 3);
        addQuestion(q38);
        Question q39 = new Question("39", "T-Rex", "Dino", "Raptor", 1);
        addQuestion(q39);
        Question q40 = new Question("40", "Apple", "Tomato", "Peach", 2);
        addQuestion(q40);
        Question q41 = new Question("41", "Topsy", "Green Topsy", "Dino", 1);
        addQuestion(q41);
        Question q42 = new Question("42", "Tall Toucan", "Big Bird", "Toucan", 3);
        addQuestion(q42);
        Question q43 = new Question("43", "Tropics Toucan", "Small Toucan", "Little Bird", 1);
        addQuestion(q43);
        Question q44 = new Question("44", "Purple Turvy", "Turvy", "Dino", 2);
        addQuestion(q44);
        Question q45 = new Question("45", "Pink Twit", "Owl", "Twit", 3);
        addQuestion(q45);
        Question q46 = new Question("46", "Owl", "Twoo", "Blue Twoo", 2);
        addQuestion(q46);
        Question q47 = new Question("47", "White Dove", "Pigeon", "White Pigeon", 1);
        addQuestion(q47);
        Question q48 = new Question("48", "Mammoth", "Walle", "Woolly", 3);
        addQuestion(q48);
        Question q49 = new Question("49", "Fish Tank", "Fish Lake", "Scuba Diver", 1);
        addQuestion(q49);
        Question q50 = new Question("50", "Explorer", "Scout", "Scouter Shooter", 2);
        addQuestion(q50);
        Question q51 = new Question("51", "Egg Shell", "Baby Chicken", "Hatchling", 3);
        addQuestion(q51);
        Question q52 = new Question("52", "My Friend Pedro", "Mr Peely", "Mr Pedro", 1);
        addQuestion(q52);
    }

    /**
     * Writes the five question fields into their matching columns; _id is omitted so SQLite
     * numbers the row itself.
     */
    private void addQuestion(Question question) {
        ContentValues cv = new ContentValues();
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("answer_nr", question.getAnswerNr());
        db.insert("quiz_questions", null, cv);
    }

    /**
     * Returns one Question per row in whatever order SQLite scans the table, since there is no
     * ORDER BY; QuizActivity takes its question total from the size of this list.
     */
    public List<Question> getAllQuestions() {
        List<Question> questionList = new ArrayList<>();
        // The first open of the file runs onCreate, so the table is created and filled before the
        // query below.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_questions", null);
        // moveToFirst is false on an empty table, leaving the list empty and skipping the
        // do-while.
        if (c.moveToFirst()) {
            do {
                Question question = new Question();
                // Columns are found by name, so their order in the CREATE statement can change
                // without touching this loop; _id is not copied.
                question.setQuestion(c.getString(c.getColumnIndex("question")));
                question.setOption1(c.getString(c.getColumnIndex("option1")));
                question.setOption2(c.getString(c.getColumnIndex("option2")));
                question.setOption3(c.getString(c.getColumnIndex("option3")));
                question.setAnswerNr(c.getInt(c.getColumnIndex("answer_nr")));
                questionList.add(question);
            } while (c.moveToNext());
        }
        // Only the cursor is closed; the database stays open in the db field.
        c.close();
        return questionList;
    }
}
