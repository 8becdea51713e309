/*
 * Loads saved ad settings, asks a server for fresh ones and then moves on to the start screen. On
 * creation it copies one row of the local adview table into the static AdConfig fields. It then
 * builds a one-request Volley queue that POSTs to an address made from a decoded string plus the
 * package name, and passes the reply or error to listener objects given this activity. It also
 * sets up OneSignal. Each resume schedules a 3-second move to SMART2_Start_Act on the main-thread
 * handler. Pause, back and destroy clear that handler, so leaving early cancels the move, and a
 * later resume starts a fresh 3-second wait.
 */
package com.RenteNor.Remote2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.onesignal.OneSignal;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdConfig;
import ads.AdDatabaseHelper;
import listeners.SplashErrorListener;
import listeners.SplashResponseListener;

public class SMART2_Splash extends AppCompatActivity {

	/**
	 * Must be set before loadAdConfig runs, because that method reads through it at once.
	 */
	public AdDatabaseHelper dbHelper;
	/**
	 * Bound to the main Looper, so the delayed navigation runs on the UI thread. Passing null to
	 * removeCallbacksAndMessages clears every task it holds.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());
	public static final int DEFAULT_VALUE = 0;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Drops the pending navigation so the start screen does not open after the user has backed
		// out of the splash.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smart2_splash);

		dbHelper = new AdDatabaseHelper(this);
		// Runs on the main thread before the request is sent, so AdConfig already holds the stored
		// values when the request starts.
		loadAdConfig();

		// Volley
		HurlStack httpStack = new HurlStack();
		// HurlStack does its HTTP work through HttpURLConnection, and BasicNetwork adds Volley's
		// retry and response parsing on top.
		Network network = new BasicNetwork(httpStack);
		final Context applicationContext = getApplicationContext();
		// resolves the disk cache directory lazily
		DiskBasedCache.FileSupplier cacheSupplier = new DiskBasedCache.FileSupplier() {
			@Override
			public File get() {
				// Resolved only when the cache first initialises, which happens on a Volley worker
				// thread.
				return new File(applicationContext.getCacheDir(), "volley");
			}
		};

		// The queue is a local variable. It stops itself once its one request has finished,
		// answered or failed, so its worker threads end even after this activity is gone.
		final RequestQueue mRequestQueue = new RequestQueue(
			new DiskBasedCache(cacheSupplier), 
			network
				);
		mRequestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
			@Override
			public void onRequestFinished(Request<String> request) {
				mRequestQueue.stop();
			}
		});
		
		// Start Volley	
		mRequestQueue.start();

		// Collects the decoded text and then the package name, which together form the request
		// address.
		StringBuilder xyz = new StringBuilder();
		// Lookup alphabet: ten punctuation characters followed by the 160 characters with codes
		// 161 to 320, 170 in all. A character's position here selects the character at the same
		// position in tempc1. For example, ')' is at index 0 and gives '0', and '(' is at index 1
		// and gives '1'.
		String str = ")(*&^%$#~!";
		for (int p = 1; p <= 160; p++) {
			int ch = p + 160;
			str = str + ((char) ch);
		}
		String strDecrypted = "";
		String magamilak = "\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00ce\u00cc\u00bb\u00bd\u00bf\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9";
		String q = magamilak;
		char[] magaArrey = q.toCharArray();
		// Reads indexes 0 to 40, which is 41 characters, so a shorter source string throws
		// ArrayIndexOutOfBoundsException.
		for (int p = 0; p <= 40; p++) {

			char tempc = magaArrey[p];
			String temps = "";
			// The int round trip only produces a one-character String for indexOf.
			int ch = (int) tempc;
			temps = "" + ((char) ch);
			// Gives -1 for a character missing from str. Then substring(-1, 0) throws, and so does
			// any index above 68, because tempc1 has 69 characters.
			int index = str.indexOf(temps);
			String tempc1 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_";
			// Appends the mapped character one at a time, building the decoded prefix in input
			// order.
			strDecrypted = strDecrypted + tempc1.substring(index, index + 1);
		}
		String urlend = strDecrypted;

		xyz.append(urlend);

		// The package name is joined directly onto the decoded text, with no separator added here.
		xyz.append(getPackageName());

		// A POST with no body parameters. Volley delivers the reply or the failure on the main
		// thread to listeners that hold this activity, and delivery can come after the splash has
		// finished.
		StringRequest stringRequest = new StringRequest(
				Request.Method.POST,
				xyz.toString(),
				new SplashResponseListener(this), new SplashErrorListener(this));
		// The queue is already started, so adding the request sends it to dispatch straight away.
		mRequestQueue.add(stringRequest);
		
		OneSignal.logLevel = 7;
		OneSignal.visualLogLevel = 1;
		OneSignal.initWithContext(this); 
		OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID"); 

	}

	/**
	 * Copies one row of the adview table into the static AdConfig fields. If there are several
	 * rows, the last one wins. If the table is empty, the fields keep their earlier values.
	 */
	public final void loadAdConfig() {
		// The helper opens the database, creating or upgrading it if it needs to.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Columns are read by position, so the table's column order decides which AdConfig field
		// gets which value. The loop reads index 49, so the table needs at least 50 columns or
		// getString throws.
		Cursor cursor = db.rawQuery("select * from adview", null);

		while (cursor.moveToNext()) {
			AdConfig.adviewColumn0 = cursor.getString(0);
			AdConfig.adviewColumn1 = cursor.getString(1);
			AdConfig.adviewColumn2 = cursor.getString(2);
			AdConfig.adviewColumn3 = cursor.getString(3);
			AdConfig.adviewColumn4 = cursor.getString(4);
			AdConfig.adviewColumn5 = cursor.getString(5);
			AdConfig.adviewColumn6 = cursor.getString(6);
			AdConfig.adviewColumn7 = cursor.getString(7);
			AdConfig.adviewColumn8 = cursor.getString(8);
			AdConfig.adviewColumn9 = cursor.getString(9);
			AdConfig.adviewColumn10 = cursor.getString(10);
			AdConfig.adviewColumn11 = cursor.getString(11);
			AdConfig.adviewColumn12 = cursor.getString(12);
			AdConfig.adviewColumn13 = cursor.getString(13);
			// Column 14 is the address that SMART2_Web_View loads.
			AdConfig.privacyPolicyUrl = cursor.getString(14);
			AdConfig.adviewColumn15 = cursor.getString(15);
			AdConfig.adviewColumn16 = cursor.getString(16);
			AdConfig.adviewColumn17 = cursor.getString(17);
			AdConfig.adviewColumn18 = cursor.getString(18);
			AdConfig.adviewColumn19 = cursor.getString(19);
			AdConfig.adviewColumn20 = cursor.getString(20);
			AdConfig.adviewColumn21 = cursor.getString(21);
			AdConfig.adviewColumn22 = cursor.getString(22);
			AdConfig.adviewColumn23 = cursor.getString(23);
			AdConfig.adviewColumn24 = cursor.getString(24);
			AdConfig.adviewColumn25 = cursor.getString(25);
			AdConfig.adviewColumn26 = cursor.getString(26);
			AdConfig.adviewColumn27 = cursor.getString(27);
			AdConfig.adviewColumn28 = cursor.getString(28);
			AdConfig.adviewColumn29 = cursor.getString(29);
			AdConfig.adviewColumn30 = cursor.getString(30);
			AdConfig.adviewColumn31 = cursor.getString(31);
			AdConfig.adviewColumn32 = cursor.getString(32);
			AdConfig.adviewColumn33 = cursor.getString(33);
			AdConfig.adviewColumn34 = cursor.getString(34);
			AdConfig.adviewColumn35 = cursor.getString(35);
			AdConfig.adviewColumn36 = cursor.getString(36);
			AdConfig.adviewColumn37 = cursor.getString(37);
			AdConfig.adviewColumn38 = cursor.getString(38);
			AdConfig.adviewColumn39 = cursor.getString(39);
			AdConfig.adviewColumn40 = cursor.getString(40);
			AdConfig.adviewColumn41 = cursor.getString(41);
			AdConfig.adviewColumn42 = cursor.getString(42);
			AdConfig.adviewColumn43 = cursor.getString(43);
			AdConfig.adviewColumn44 = cursor.getString(44);
			AdConfig.adviewColumn45 = cursor.getString(45);
			AdConfig.adviewColumn46 = cursor.getString(46);
			AdConfig.adviewColumn47 = cursor.getString(47);
			AdConfig.adviewColumn48 = cursor.getString(48);
			// The value is discarded, but the read still needs column 49 to exist.
			cursor.getString(49);
		}
		// Only the cursor is closed here. The database stays with the helper.
		cursor.close();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Posted on every resume, so after a pause the full 3 seconds start again.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				// start Start Activity
				Intent mainIntent = new Intent(SMART2_Splash.this,
						SMART2_Start_Act.class);
				// Launches the start screen straight from the splash's context.
				startActivity(mainIntent);

				// finish Splash Activity
				finish();
			}
		}, 3000); // Set timer to 3 seconds
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears any task still pending, so the runnable cannot start an activity after the splash
		// is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Because pausing clears the task, the move happens only if the splash stays in front for
		// the whole 3 seconds.
		handler.removeCallbacksAndMessages(null);
	}

	
}
