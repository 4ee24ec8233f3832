/*
 * Holds the text, input mode and length limit that FepPanel turns into its dialog's edit field,
 * and receives the edited text back in text_.
 */
package ralrarex.android.panel;

import ralrarex.android.util.Log;
import ralrarex.android.util.StringUtil;

public class TextBox extends Component {
	public static final int DISPLAY_ANY = 0;
	/**
	 * DISPLAY_ANY, DISPLAY_PASSWORD and NUMBER all equal 0, so a mode of 0 selects numeric input
	 * in FepPanel.
	 */
	public static final int DISPLAY_PASSWORD = 0;
	public static final int NUMBER = 0;
	public static final int ALPHA = 1;
	public static final int KANA = 2;
	public int columns_;
	public int maxLength_;
	public String text_;
	public int mode_;
	public TextBox(String text, int columns, int mode, int mode2) {
		// Backspace characters are removed from the initial text.
		text_ = StringUtil.replace(text, "\b", "");
		columns_ = columns;
		// Both mode arguments are ignored, so no input type or length limit applies until
		// setInputMode is called.
		mode_ = KANA;
		Log.println("text_ = " + text_);
	}
	public void setInputMode(int mode) {
		mode_ = mode;
	}
	public void setMaxLength(int length) {
		maxLength_ = length;
	}
	public String getText() {
		return text_;
	}
	public void setLocation(int x, int y) {
	}
	public int getWidth() {
		return 240;
	}
	public int getHeight() {
		return 12;
	}
}
