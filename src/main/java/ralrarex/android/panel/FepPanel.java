/*
 * Shows a text-entry dialog built from one label, one text box and two buttons, and reports the
 * chosen button to a subclass through componentAction. Callers call show repeatedly. The first
 * call posts dialog creation to the UI thread of Unity's current activity, and later calls return
 * at once until a dialog listener stores an event. The next call then delivers that event and
 * clears shown_, so a dialog can open again. event_ is volatile, so a write from the UI thread is
 * seen by the thread calling show.
 */
package ralrarex.android.panel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.unity3d.player.UnityPlayer;

import java.util.Vector;

public abstract class FepPanel {
	public static final int BUTTON_PRESSED = 1;
	public static final int SELECTION_CHANGED = 2;
	public static final int TEXT_CHANGED = 3;
	public static final int SOFT_KEY_1 = 0;
	public static final int SOFT_KEY_2 = 1;
	private Label label_;
	private TextBox text_;
	private Button btn1_;
	private Button btn2_;
	private volatile Object[] event_;
	private boolean shown_;
	private EditText editText_;
	/**
	 * The last Label and TextBox added are kept; the first Button becomes the positive button and
	 * any later Button replaces btn2_. show dereferences all four, so each must be added first.
	 */
	public void add(Component component) {
		if (component instanceof Label)
			label_ = (Label)component;
		if (component instanceof TextBox)
			text_ = (TextBox)component;
		if (component instanceof Button) {
			if (btn1_ == null) btn1_ = (Button)component;
			else btn2_ = (Button)component;
		}
	}
	public abstract void componentAction(Component component, int eventType, int index);
	/**
	 * Printable ASCII (0x20 to 0x7E) and the half-width katakana block (0xFF61 to 0xFF9F) count as
	 * single width.
	 */
	private boolean isSimpleChara(char chara) {
		if (0x20 <= chara && chara < 0x7f) {
			return true;
		}
		if (0xff60 < chara && chara <= 0xff9f) {
			return true;
		}
		return false;
	}
	/**
	 * Each other character counts 2, so "Ab" plus one hiragana gives 1 + 1 + 2 = 4.
	 */
	protected int getStringLength(String value) {
		int count = 0;
		for (int i = 0; i < value.length(); i++) {
			if (isSimpleChara(value.charAt(i))) {
				count++;
			}
			else {
				count+=2;
			}
		}
		return count;
	}
	public String show() {
		if (event_ != null) {
			// The index is always 0, and the listeners only ever store BUTTON_PRESSED.
			componentAction((Component)event_[0], ((Integer)event_[1]).intValue(), 0);
			event_ = null;
			shown_ = false;
		}
		else if (!shown_) {
			shown_ = true;
			UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Activity activity = UnityPlayer.currentActivity;
					ContextThemeWrapper ctxThemeWrapper = null;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						ctxThemeWrapper = new ContextThemeWrapper(activity, android.R.style.Theme_Material_Dialog);
					}
					else {
						ctxThemeWrapper = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Dialog);
					}
					editText_ = new EditText(ctxThemeWrapper);
					editText_.setText(text_.text_);
					Vector<InputFilter> filters = new Vector<InputFilter>();
					if (text_.mode_ == TextBox.NUMBER) {
						editText_.setInputType(InputType.TYPE_CLASS_NUMBER);
					}
					if (text_.mode_ == TextBox.ALPHA) {
						editText_.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
						filters.addElement(new InputFilter() {
							public CharSequence filter(CharSequence source, int start, int end, Spanned d, int dstart, int dend) {
								// The pattern must match the whole inserted chunk, so pasting
								// "ab!" inserts nothing while "ab" is kept.
								if (source.toString().matches("^[0-9a-zA-Z@\\.\\_\\-]+$")) {
									return source;
								}
								else {
									return "";
								}
							}
						});
					}
					// The length limit counts chars, not getStringLength widths, and is skipped in
					// KANA mode or when maxLength_ is 0 or less.
					if (text_.mode_ != TextBox.KANA && text_.maxLength_ > 0) {
						filters.addElement(new InputFilter.LengthFilter(text_.maxLength_));
					}
					if (filters.size() > 0) {
						InputFilter[] filterArray = new InputFilter[filters.size()];
						for (int i = 0; i < filterArray.length; i++) {
							filterArray[i] = filters.elementAt(i);
						}
						editText_.setFilters(filterArray);
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(ctxThemeWrapper);
					builder.setTitle(label_.text_);
					builder.setView(editText_);
					builder.setPositiveButton(btn1_.label_, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// The text is copied back before event_ is set, so componentAction
							// sees the edited value through text_.
							text_.text_ = editText_.getText().toString();
							event_ = new Object[]{btn1_, BUTTON_PRESSED};
						}
					});
					builder.setNegativeButton(btn2_.label_, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							text_.text_ = editText_.getText().toString();
							event_ = new Object[]{btn2_, BUTTON_PRESSED};
						}
					});
					// A cancel, such as the back key, is reported as a press of the second button.
					builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							text_.text_ = editText_.getText().toString();
							event_ = new Object[]{btn2_, BUTTON_PRESSED};
						}
					});
					builder.show();
				}
			});
		}
		return null;
	}
	public int getWidth() {
		return 240;
	}
	public int getHeight() {
		return 240;
	}
	public void setLayoutManager(Object object) {}
	public void setSoftLabel(int index, String label) {}
	public void setComponentListener(Object object) {}
	/**
	 * setCurrent does nothing; show alone drives the dialog.
	 */
	public static class Display {
		public static void setCurrent(FepPanel panel) {
		}
	}
}
