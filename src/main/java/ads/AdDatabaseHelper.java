/*
 * Creates adview.db with a single table whose column names all come from column(i). Code that
 * builds rows or reads them through column() therefore matches the schema.
 */
package ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds table adview: one settings row of 50 text columns, column 14 the privacy-policy address.
 */
public class AdDatabaseHelper extends SQLiteOpenHelper {
    public static final int COLUMNS = 50;

    public AdDatabaseHelper(Context context) {
        super(context, "adview.db", null, 1);
    }

    public static String column(int index) {
        // Index 14 maps to privacy_policy_url and every other index maps to columnN, e.g. 3 gives
        // column3.
        return index == 14 ? "privacy_policy_url" : "column" + index;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("create table adview (");
        for (int i = 0; i < COLUMNS; i++) {
            // A comma goes before every column except the first, giving "create table adview
            // (column0 text, column1 text, ...)".
            sql.append(i == 0 ? "" : ", ").append(column(i)).append(" text");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
