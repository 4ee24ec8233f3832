/*
 * Modal text-entry panel with a label, a text box and OK/Back buttons. show() makes the panel
 * current and loops until componentAction sets end_. OK validates length, prohibited characters
 * and emptiness, then either stores the result or shows a message dialog and keeps the panel open.
 * Back stores null. A successful result is the edited text plus "\b", or the original text if
 * unchanged.
 */
package panel;

import ralrarex.android.panel.Button;
import ralrarex.android.panel.Component;
import ralrarex.android.panel.FepPanel;
import ralrarex.android.panel.Label;
import ralrarex.android.panel.TextBox;
import ralrarex.android.ui.Dialog;
import ralrarex.android.util.Language;
import ralrarex.android.util.StringUtil;

import system.RalrarexText;

public class MainPanel extends FepPanel
{
	private Label label;
	/** テキストボックス */
	private TextBox textBox;
	/** OKボタン */
	private Button okButton;
	/** キャンセルボタン */
	private Button backButton;

	/** 結果 */
	public String result_;

	/** bogus文字の配列 */
	private char[] bogusChar_ = {'/', '|', '<', '>',};
	/** 条件を満たしたらtrue */
	private boolean end_;
	/** テキストの最大サイズ */
	private int maxLength_;

	public String originalText_;

	public String defaultText_;

	/**
	 * Inserted into the "please enter" message when OK is pressed on empty text.
	 */
	private String itemName_ = RalrarexText.LT("名字");

	/**
	 * When false, the trailing "\b" is stripped from accepted input.
	 */
	private boolean endMark_ = true;

	/**
	 * コンストラクタ.
	 */
	public MainPanel()
	{

	}

	/**
	 * コンストラクタ.
	 */
	public MainPanel(String label, String defaultText)
	{
		// Default maximum length is 14.
		init(label, defaultText, 14);
	}

	/**
	 * コンストラクタ.
	 *
	 * @param label      ラベル文字列
	 * @param defaultTxt デフォルトテキスト
	 * @param length     テキストのサイズ
	 */
	public MainPanel(String label, String defaultTxt, int length)
	{
		init(label, defaultTxt, length);
	}

	/**
	 * 初期化．
	 *
	 * @param labelStr   ラベル文字列
	 * @param textStr    テキスト文字列
	 * @param lengthMax  テキストの最大長
	 */
	private void init(String labelStr, String textStr, int lengthMax)
	{
		// The default text must not be null, since trim() is called on it; the trimmed value is
		// kept for returning when the user changes nothing.
		textStr = originalText_ = textStr.trim();
		maxLength_ = lengthMax;
		label = new Label(labelStr);
		textBox = new TextBox(textStr, 20, 1, 0);
		okButton = new Button(RalrarexText.LT("确定"));
		backButton = new Button(RalrarexText.LT("返回"));
		// Taken back from the text box so the later equality check compares like with like.
		defaultText_ = textBox.getText();

		setLayoutManager(null);
		// Absolute positions are centred on the panel size at construction time, with the label
		// above, the box slightly below the middle and the buttons side by side under the box.
		label.setLocation(getWidth() / 2 - label.getWidth() / 2, getHeight() / 2 - label.getHeight() - 16);
		textBox.setLocation(getWidth() / 2 - textBox.getWidth() / 2, getHeight() / 2 - 16 + 4);
		okButton.setLocation(getWidth() / 2 - okButton.getWidth() - 4, getHeight() / 2 + textBox.getHeight() - 16 + 8);
		backButton.setLocation(getWidth() / 2 + 4, getHeight() / 2 + textBox.getHeight() - 16 + 8);

		add(label);
		add(textBox);
		add(okButton);
		add(backButton);

		setComponentListener(this);
	}

	@Override
	public void componentAction(Component source, int eventType, int data)
	{
		if (eventType == BUTTON_PRESSED)
		{
			if (source == okButton)
			{
				int errorCode = 0;
				String text = textBox.getText();
				// Newlines become spaces before any check, so multi-line input is treated as a
				// single line.
				text = text.replace('\n', ' ');
				if (getStringLength(text) > maxLength_) {
					errorCode = 1;
				}
				for (int i = 0; i < bogusChar_.length; ++ i)
				{
					if (text.indexOf(bogusChar_[i]) != -1)
					{
						errorCode = 2;
						break;
					}
				}
				// Later checks overwrite earlier codes, so the priority is empty text, then
				// prohibited characters, then length. For example, an over-long text containing
				// '/' reports the prohibited characters.
				if (text.length() == 0)
				{
					errorCode = 3;
				}

				if (errorCode == 0)
				{
					result_ = text;

					// Unchanged default text returns the trimmed original; edited text, e.g.
					// "abc", becomes "abc\b".
					result_ = result_.equals(defaultText_) ? originalText_ : result_ + "\b";
					if (!endMark_ && result_.endsWith("\b")) {
						result_ = result_.substring(0, result_.length() - 1);
					}
					end_ = true;
				}
				else if (errorCode == 1)
				{
					int max = maxLength_;

					// In Japanese the dialog shows half the limit, e.g. 14 becomes 7, in keeping
					// with the full-width wording of the message.
					if (Language.japanese()) {
						max = max / 2;
					}
					Dialog dialog = new Dialog(1, "消息");
					dialog.setText(StringUtil.replace(RalrarexText.LT("保持在全角<0>字之内"), String.valueOf(max)));
					dialog.show();
				}
				else if (errorCode == 2)
				{
					Dialog dialog = new Dialog(1, "消息");
					// Builds a space-separated list of the prohibited characters, e.g. "/ | < >".
					String str = "";
					for (int i = 0; i < bogusChar_.length; ++ i)
					{
						if (str.length() > 0) {
							str += " ";
						}
						str += bogusChar_[i];
					}
					dialog.setText(StringUtil.replace(RalrarexText.LT("由于系统原因无法使用 <0> "), str));
					dialog.show();
				}
				else if (errorCode == 3)
				{
					Dialog dialog = new Dialog(1, "消息");
					dialog.setText(StringUtil.replace(RalrarexText.LT("请输入<0>"), itemName_));
					dialog.show();
				}
			}
			else
			{
				// Any source other than OK, i.e. the back button, cancels with a null result.
				result_ = null;
				end_ = true;
			}
		}
	}

	public void setEndMark(boolean b)
	{
		endMark_ = b;
	}

	public void setItemName(String name)
	{
		itemName_ = name;
	}

	/**
	 * Copies the caller's array so later changes to it have no effect; null yields an empty array,
	 * which turns the character check off.
	 */
	public void setProhibition(char[] s)
	{
		if (s == null) {
			bogusChar_ = new char[0];
		} else {
			bogusChar_ = new char[s.length];
			System.arraycopy(s, 0, bogusChar_, 0, s.length);
		}
	}

	/**
	 * 呼び出し.
	 *
	 * @return 正常に終了時はユーザーが入力した文字列を返す <BR>
	 *         キャンセル時はnullを返す
	 */
	@Override
	public String show()
	{
		Display.setCurrent(this);
		this.setSoftLabel(SOFT_KEY_1, "");
		this.setSoftLabel(SOFT_KEY_2, "");

		// Reset so the panel can be shown again; the caller's thread blocks here, redrawing and
		// sleeping about 1 ms per pass until a button ends the loop.
		end_ = false;
		while (end_ == false)
		{
			super.show();
			try
			{
				Thread.sleep(1);
			}
			catch (InterruptedException e) {}
			Thread.yield();
		}
		return result_;
	}
}
