/*
 * Tests RalrarexText.LT under Config.LANGUAGE: English goes through the table with "\n" and "<br>"
 * matched alike, Japanese keeps the source, and "<0>" is filled after translation.
 */
package system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;

import ralrarex.android.util.Language;
import ralrarex.common.cfg.Config;

public class RalrarexTextTest {

    @After
    public void resetLanguage() {
        // LANGUAGE is static, so it is reset after each test.
        Config.LANGUAGE = -1;
    }

    @Test
    public void translatesThroughTheTableWithLineBreaksAlike() {
        Config.LANGUAGE = Language.ENGLISH;
        assertEquals("OK", RalrarexText.LT("确定"));
        assertEquals("Delete<br><0>?", RalrarexText.LT("要删除\n<0>吗？"));
        assertEquals("Delete<br><0>?", RalrarexText.LT("要删除<br><0>吗？"));
        String unknown = "未知的文字";
        // Untranslated text comes back as the same instance.
        assertSame(unknown, RalrarexText.LT(unknown));
    }

    @Test
    public void japaneseKeepsTheSourceText() {
        Config.LANGUAGE = Language.JAPANESE;
        assertEquals("确定", RalrarexText.LT("确定"));
        // The placeholder is still filled with 50.
        assertEquals("已经超过点券上限的50枚了。", RalrarexText.LT("已经超过点券上限的<0>枚了。", 50));
    }

    @Test
    public void fillsThePlaceholderAfterTranslation() {
        Config.LANGUAGE = Language.ENGLISH;
        assertEquals("You can't exceed 50 tickets.", RalrarexText.LT("已经超过点券上限的<0>枚了。", 50));
        assertEquals("Please enter a nickname.", RalrarexText.LT("请输入<0>", "nickname"));
    }
}
