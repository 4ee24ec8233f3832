/*
 * Wraps the market licensing library's checker so a caller can start a license check and later
 * poll its outcome. The constructor builds the library checker with a strict policy and one of two
 * public keys chosen by device language. doCheck resets the outer fields and starts an
 * asynchronous check. The inner callback then writes state, result, response code and error text
 * into those fields, and the getters read them. doCheck needs mChecker, so it must come before
 * onDestroy, which releases and nulls it.
 */
package ralrarex.android.licensing;

import android.app.Activity;

import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.StrictPolicy;

import ralrarex.android.util.Language;

public class LicenseChecker {
	public final static int RESPONSE_LICENSED = 0;
	public final static int RESPONSE_NOT_LICENSED = 1;
	public final static int RESPONSE_LICENSED_OLD_KEY = 2;
	public final static int RESPONSE_ERROR_NOT_MARKET_MANAGED = 3;
	public final static int RESPONSE_ERROR_SERVER_FAILURE = 4;
	public final static int RESPONSE_ERROR_OVER_QUOTA = 5;
	public final static int RESPONSE_ERROR_CONTACTING_SERVER = 0x101;
	public final static int RESPONSE_ERROR_INVALID_PACKAGE_NAME = 0x102;
	public final static int RESPONSE_ERROR_NON_MATCHING_UID = 0x103;
	
	/**
	 * A check stays in STATE_CHECKING until a callback outcome arrives, so callers poll getState
	 * before trusting getResult.
	 */
	public static final int STATE_CHECKING = 0;
	public static final int STATE_RECEIVED = 1;

	public static final int RESULT_APPLICATION_ERROR = 0;
	public static final int RESULT_ALLOW = 1;
	public static final int RESULT_DONT_ALLOW = 2;

	private int mnState;
	private int mnResult;
	private int mnResponseCode;
	private String msErrorCode;

	private LicenseCheckerCallback mLicenseCheckerCallback;
	private com.android.vending.licensing.LicenseChecker mChecker;

	/**
	 * Chosen once, when the class loads, from Language.japanese(), so a later language change does
	 * not switch keys.
	 */
	private static final String BASE64_PUBLIC_KEY =
		Language.japanese() ?
			"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnVI6mSxFv42er/FTZcUAGpkDo70S92be8F2CKCxNFtrtsOcAAubsf9xbsscvjTwA4Qa/x2xTFVESzEOqraMw1ziEIBWzwDtuV7VGipEIWkOfIX26zva6wQTWf3TpXghdMlQs2NxrJxswQEwqoBC9kPhMpDd+fC6qsTFbx+MAoUhk5Mtyistpe+sgQKTCpTUqrxaVabprHSfO3tRR95LW2ZsNaSsXZohTtm4s/cUd1gaZpjQKM7lflwYuBw8xWS0V3eEkwAIvOGFdaOxRgrficprEQOJigMbZBnFRwvtH3/rs+tp+om36OcYNwkxxNeR+9CbX7JAsAs2mHEm622CjSwIDAQAB" :
			"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxcLM3OlU1ouQY1V4YbvG3Qkaj4adkaG6/N2O5fn47er/Y1AQvGBP7xpuHnUKJjA7WBroEkBwx4f+06WoLkbh46jI7lVNajIcCa9xaNmX6g0Ua1CF6xUMBXNXJYNdiXas5U7GFhH7879MHfppEWl6yoLHs0bbtuyrcfKCaOtVLxRhs1/Pjc4xFhZPds+cT5FJ/FABQUDvDawncCqqLBNSIqJ5k8o+lr8ag04Xgk0oAMmYwuIwyHnZaGKB0U7tTt0dAY5Kbag5JCrsv5SmcTFSWTY58qo1d7u+mOwDt5H1OximmK4zS3MMEnjG06GLbUIHb8Nxr21aVNSNjCJhrA5GcQIDAQAB";

	public LicenseChecker(Activity activity) {
		mnState = STATE_CHECKING;
		// Starting at RESULT_DONT_ALLOW means a poll made before any callback never reads as
		// allowed.
		mnResult = RESULT_DONT_ALLOW;
		mLicenseCheckerCallback = new MyLicenseCheckerCallback();
		mChecker = new com.android.vending.licensing.LicenseChecker(activity, new StrictPolicy(), BASE64_PUBLIC_KEY);
	}

	public void doCheck() {
		mnState = STATE_CHECKING;
		mnResult = RESULT_DONT_ALLOW;
		// Integer.MAX_VALUE marks that setResponseCode has not yet run for this check; msErrorCode
		// is not reset here and can still hold text from an earlier check.
		mnResponseCode = Integer.MAX_VALUE;
		mChecker.checkAccess(mLicenseCheckerCallback);
	}

	// ライセンス確認サーバーへの通信の終了
	public void onDestroy() {
		// The null check lets onDestroy be called more than once.
		if (mChecker != null)
			mChecker.onDestroy();
		mChecker = null;
	}

	public int getResult() {
		return mnResult;
	}

	public int getState() {
		return mnState;
	}

	public int getResponseCode() {
		return mnResponseCode;
	}

	public String getErrorCode() {
		return msErrorCode;
	}

	/**
	 * Each outcome method sets STATE_RECEIVED together with its result, while setResponseCode only
	 * records the raw code and leaves the state alone.
	 */
	private class MyLicenseCheckerCallback implements LicenseCheckerCallback {

		public void allow() {
			mnState = STATE_RECEIVED;
			mnResult = RESULT_ALLOW;
		}

		public void applicationError(com.android.vending.licensing.LicenseCheckerCallback.ApplicationErrorCode reason) {
			mnState = STATE_RECEIVED;
			mnResult = RESULT_APPLICATION_ERROR;
			// Stores the enum constant's name as the error text.
			msErrorCode = reason.toString();
		}

		public void dontAllow() {
			mnState = STATE_RECEIVED;
			mnResult = RESULT_DONT_ALLOW;
		}

		public void setResponseCode(int response_code) {
			mnResponseCode = response_code;
		}
	}
}
