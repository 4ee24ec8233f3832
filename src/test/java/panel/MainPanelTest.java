/*
 * Drives MainPanel and a plain FepPanel the way the game's scripts would: show() runs inside a
 * FutureTask on a daemon thread, while the test plays the user on the main looper by finding each
 * AlertDialog the panel opens, typing into its EditText and clicking its buttons. The helpers must
 * be called in order: show, then next for each dialog, press to answer it, and result to read what
 * show returned. The tests cover the values returned on OK, Back and cancel, the message boxes for
 * empty, prohibited and too long text, and the panel reopening with the typed text after each
 * message.
 */
package panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import ralrarex.android.panel.Button;
import ralrarex.android.panel.Component;
import ralrarex.android.panel.FepPanel;
import ralrarex.android.panel.Label;
import ralrarex.android.panel.TextBox;
import ralrarex.android.util.Language;
import ralrarex.common.cfg.Config;
import renveren.cn.android.main.UnityPlayerActivity;

/** The game's scripts call show() on their own thread, and the user answers on the UI thread. */
@RunWith(RobolectricTestRunner.class)
public class MainPanelTest {
    /**
     * The running show() call; its value is the panel's return value.
     */
    private FutureTask<String> shown;
    private AlertDialog dialog;

    @Before
    public void openTheGameScreen() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    private void show(final FepPanel panel) {
        shown = new FutureTask<>(panel::show);
        Thread script = new Thread(shown);
        // Daemon, so a show() that is still blocked when a test fails does not keep the JVM from
        // exiting.
        script.setDaemon(true);
        script.start();
        // Cleared so that next() compares against no dialog; by this point the last panel's dialog
        // is closed, so it fails the isShowing check.
        dialog = null;
    }

    /** Waits for the next dialog to open on the UI thread. */
    private AlertDialog next() throws InterruptedException {
        // Up to 500 rounds of 10 ms; each round idles the main looper so the panel's UI-thread
        // work runs, and takes the latest dialog only when it is new and showing, so the same or a
        // closed dialog is never returned twice.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            if (latest != null && latest != dialog && latest.isShowing()) {
                return dialog = latest;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no dialog opened");
    }

    private EditText edit() {
        // The panel's dialog view is its EditText.
        return (EditText) shadowOf(dialog).getView();
    }

    /** Types the text (null: leaves it) into the open panel and presses one of its buttons. */
    private void press(String text, int button) {
        if (text != null) {
            edit().setText(text);
        }
        // The button handler runs on the main thread; idling afterwards runs any work it posted.
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** What show() returned, once the panel has ended. */
    private String result() throws Exception {
        // Gives the script thread time to finish; get with a zero timeout throws if it has not,
        // which fails the test instead of hanging it.
        for (int i = 0; i < 500 && !shown.isDone(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return shown.get(0, TimeUnit.SECONDS);
    }

    /** Checks the message box that opens, and closes it. */
    private void assertMessage(String message) throws InterruptedException {
        next();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // A message box has only an OK button, BUTTON_POSITIVE; closing it lets the panel go on.
        press(null, DialogInterface.BUTTON_POSITIVE);
    }

    /** Checks that the panel opens again with the typed text, and that a valid text then ends it. */
    private void assertReopenedWith(String typed) throws Exception {
        next();
        assertEquals(typed, edit().getText().toString());
        press("Ken", DialogInterface.BUTTON_POSITIVE);
        // '\b' is the end mark appended on OK; the reopened panel returns only after it gets valid
        // text.
        assertEquals("Ken\b", result());
    }

    @Test
    public void okReturnsTheEditedTextWithTheEndMark() throws Exception {
        show(new MainPanel("Nickname", "Taro"));
        next();
        assertEquals("Nickname", shadowOf(dialog).getTitle().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Back", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // A newline in the typed text comes back as a space, followed by the end mark: 'Taro
        // Yamada\b'.
        press("Taro\nYamada", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Taro Yamada\b", result());
    }

    @Test
    public void unchangedTextReturnsTheTrimmedOriginalAndEndMarkCanBeOff() throws Exception {
        show(new MainPanel("Nickname", "  Taro "));
        next();
        // OK on the unchanged '  Taro ' returns 'Taro', trimmed and with no end mark.
        press(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Taro", result());

        MainPanel panel = new MainPanel("Nickname", "Taro");
        // With the end mark off, edited text also comes back without '\b'.
        panel.setEndMark(false);
        show(panel);
        next();
        press("Jiro", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Jiro", result());
    }

    @Test
    public void backOrCancelReturnsNull() throws Exception {
        show(new MainPanel("Nickname", "Taro"));
        next();
        press("Jiro", DialogInterface.BUTTON_NEGATIVE);
        assertNull(result());

        show(new MainPanel("Nickname", "Taro"));
        // Cancelling the dialog, as the back key does, returns null, just like the Back button.
        next().cancel();
        assertNull(result());
    }

    @Test
    public void emptyTextAsksForTheItemAndReopens() throws Exception {
        show(new MainPanel("Nickname", "Taro"));
        next();
        press("", DialogInterface.BUTTON_POSITIVE);
        assertMessage("Please enter a name.");
        assertReopenedWith("");
    }

    @Test
    public void prohibitedCharactersAreNamedAndTheListCanChange() throws Exception {
        show(new MainPanel("Nickname", "Taro"));
        next();
        press("a/b", DialogInterface.BUTTON_POSITIVE);
        // The default prohibited characters are listed after the message, separated by spaces.
        assertMessage("The following characters cannot be used: / | < >");
        assertReopenedWith("a/b");

        MainPanel panel = new MainPanel("Nickname", "Taro");
        // The new list replaces the default rather than adding to it, so '/' is accepted
        // afterwards, as the last press shows.
        panel.setProhibition(new char[]{'#', '!'});
        show(panel);
        next();
        press("a#b", DialogInterface.BUTTON_POSITIVE);
        assertMessage("The following characters cannot be used: # !");
        next();
        press("a/b", DialogInterface.BUTTON_POSITIVE);
        assertEquals("a/b\b", result());
    }

    @Test
    public void tooLongTextCountsFullWidthAsTwoAndHalvesTheLimitInJapanese() throws Exception {
        show(new MainPanel("Nickname", "Taro"));
        next();
        // Eight full-width characters count as 16, over the default limit of 14.
        press("あいうえおかきく", DialogInterface.BUTTON_POSITIVE);
        assertMessage("Enter up to 14 characters.");
        assertReopenedWith("あいうえおかきく");

        // In Japanese the given limit of 10 is halved to 5 in the message, while eleven
        // single-width characters count as 11, over 10.
        Config.LANGUAGE = Language.JAPANESE;
        show(new MainPanel("Nickname", "Taro", 10));
        next();
        press("abcdefghijk", DialogInterface.BUTTON_POSITIVE);
        assertMessage("保持在全角5字之内");
        assertReopenedWith("abcdefghijk");
    }

    @Test
    public void anAlphaBoxOpensATextKeyboardForAddresses() throws Exception {
        TextBox box = new TextBox("taro", 20, 1, 0);
        box.setInputMode(TextBox.ALPHA);
        // A FepPanel built from a Label, a TextBox and two Buttons opens the same kind of dialog
        // as MainPanel; the empty componentAction plays no part here.
        FepPanel panel = new FepPanel() {
            public void componentAction(Component component, int eventType, int index) {}
        };
        panel.add(new Label("Mail"));
        panel.add(box);
        panel.add(new Button("OK"));
        panel.add(new Button("Back"));
        show(panel);
        next();
        // setInputMode(TextBox.ALPHA) is what yields the email-address text input type on the
        // EditText.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, edit().getInputType());
    }
}
