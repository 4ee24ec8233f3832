/*
 * Title text for FepPanel's dialog, translated through Language.translateText when given; setText
 * and setLocation do nothing, and the size is fixed at 240x12.
 */
package ralrarex.android.panel;

import ralrarex.android.util.Language;

public class Label extends Component {
	public String text_;
	public Label() {
		text_ = "";
	}
	public Label(String text) {
		text_ = Language.translateText(text);
	}
	public int getWidth() {
		return 240;
	}
	public int getHeight() {
		return 12;
	}
	public void setLocation(int x, int y) {
	}
	public void setText(String text) {
	}
}
