package ralrarex.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

import java.util.concurrent.CountDownLatch;

import ralrarex.android.util.Language;

/**
 * Modal message box on the game's activity with one OK button. show() opens it on the UI thread
 * and blocks its caller, which must be another thread, until the box is closed.
 */
public class Dialog
{
	private final String title_;
	private String text_;

	/**
	 * @param type  kind of box; 1, the only kind used, is a message with one OK button
	 * @param title title, translated like a Label's text
	 */
	public Dialog(int type, String title)
	{
		title_ = Language.translateText(title);
	}

	public void setText(String text)
	{
		text_ = text;
	}

	public void show()
	{
		final CountDownLatch closed = new CountDownLatch(1);
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity)
					.setTitle(title_)
					.setMessage(text_)
					.setPositiveButton(android.R.string.ok, null)
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						public void onDismiss(DialogInterface dialog) {
							closed.countDown();
						}
					})
					.show();
			}
		});
		try {
			closed.await();
		}
		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
