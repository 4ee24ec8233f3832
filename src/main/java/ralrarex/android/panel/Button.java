/*
 * Dialog button whose label goes through Language.translateText and then translateSoftLabel;
 * enabling and placing do nothing, and its size is fixed at 60x12.
 */
package ralrarex.android.panel;

import ralrarex.android.util.Language;

public class Button extends Component {
	public String label_;
	public Button(String label) {
		label_ = Language.translateSoftLabel(Language.translateText(label));
	}
	public void setEnabled(boolean flag) {
	}
	public void setLocation(int x, int y) {
	}
	public int getWidth() {
		return 60;
	}
	public int getHeight() {
		return 12;
	}
}
