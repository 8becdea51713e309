package listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.RenteNor.Remote2.SMART2_Splash;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdDatabaseHelper;

/**
 * Stores the settings the splash's POST answered (a JSON object keyed by the adview column names)
 * as the one adview row, then has the splash load it into AdConfig for this session. A missing
 * key is stored as null.
 */
public final class SplashResponseListener implements Response.Listener<String> {
    public final SMART2_Splash splash;

    public SplashResponseListener(SMART2_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(String response) {
        ContentValues row = new ContentValues();
        try {
            JSONObject settings = new JSONObject(response);
            for (int i = 0; i < AdDatabaseHelper.COLUMNS; i++) {
                String column = AdDatabaseHelper.column(i);
                row.put(column, settings.isNull(column) ? null : settings.getString(column));
            }
        } catch (JSONException e) {
            Log.e("SMART2_Splash", "Unreadable settings", e);
            return;
        }
        SQLiteDatabase db = splash.dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("adview", null, null);
            db.insert("adview", null, row);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        splash.loadAdConfig();
    }
}
