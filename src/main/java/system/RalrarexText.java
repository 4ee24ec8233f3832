/*
 * Resolves the display text for a source string in a fixed order: first the result of
 * Language.translateText, then the original string when Language.japanese() is true, and finally a
 * built-in table of source/replacement pairs. Before the first table lookup, every table entry has
 * its "\n" rewritten to "<br>" in place, and a static flag stops this from running again. The two
 * overloads run the same lookup and then pass the result, with one extra string, to the
 * two-argument StringUtil.replace. If no step matches, the caller gets its own string back.
 */
package system;

import ralrarex.android.util.Language;
import ralrarex.android.util.StringUtil;

public class RalrarexText {
	public static String LT(String s) {
		String translated = Language.translateText(s);
		// The comparison is by reference, so any result that is not the same object as s counts as
		// a translation, even if its characters are equal.
		if (translated != s) return translated;
		// In Japanese mode the table is never consulted or converted, and the input is returned
		// unchanged.
		if (Language.japanese()) return s;

		/* 前に'\n'を"<br>"に変換．あくまで前後同じになるようにしているだけで本質的意味なし */
		if (! convertTranslateTable_) {
			// The table is rewritten in place, so after the first run any row containing "\n" is
			// returned with "<br>" instead. The flag is set only after both loops finish.
			for (int i = 0; i < TRANSLATE_TABLE.length; ++ i) {
				for (int j = 0; j < TRANSLATE_TABLE[i].length; ++ j) {
					TRANSLATE_TABLE[i][j] = StringUtil.replace(TRANSLATE_TABLE[i][j], "\n", "<br>");
				}
			}
			convertTranslateTable_ = true;
		}
		// Only this local copy is converted, and s itself is still what gets returned on a miss.
		// For example, "呵呵呵呵。\n要选哪个呢。" becomes "呵呵呵呵。<br>要选哪个呢。". That matches the converted row
		// and yields "Heh heh. Which do you want?".
		String converted = StringUtil.replace(s, "\n", "<br>");

		// The scan is linear and the first matching row wins. Later rows with the same key, such
		// as the repeated "消息" or "返回" rows, are never returned.
		for (int i = 0; i < TRANSLATE_TABLE.length; ++ i) {
			// Rows with fewer than two entries are skipped, so indexing [1] on a matched row stays
			// in bounds.
			if (1 < TRANSLATE_TABLE[i].length &&
				TRANSLATE_TABLE[i][0].equals(converted)) {
				return TRANSLATE_TABLE[i][1];
			}
		}

		/* それでも変換できない場合は日本語文字列をそのまま返す */
		return s;
	}

	/**
	 * The int is turned into decimal text before the call, so i = 12 passes "12" along with the
	 * looked-up text.
	 */
	public static String LT(String s, int i) {
		return StringUtil.replace(LT(s), String.valueOf(i));
	}

	/**
	 * Same as the int overload, but sub is passed through as given instead of being converted from
	 * a number.
	 */
	public static String LT(String s, String sub) {
		return StringUtil.replace(LT(s), sub);
	}

	/**
	 * Each row holds the source text at index 0 and the text to return at index 1. Some rows
	 * return Chinese text equal or close to their key rather than English. Keys must match the
	 * converted input exactly, including trailing spaces, so "昵称" and "昵称 " are separate entries.
	 */
	private static String TRANSLATE_TABLE[][] = {
		{"画面更宽<br>以及<co=60,100,200>横向旋转</co><br>已成为可能!",
		"<po=c>The display area is now larger and can also be viewed in <co=3366ff>landscape mode</co>!"},

		{"已经消除广告显示了！", "You've successfully removed ads from the game!"},

		{"而且还对应画面旋转了！！在菜单的｢系统｣-｢设定变更｣中可以切换横向旋转的ON/OFF。",
		 "You can also rotate the display if your device supports it! " +
		 "Toggle this on or off via \"System\" > \"Options.\""},

		{"改变画面，<br>以全新的氛围继续经营吧！",
		 "Maybe the new display will offer fresh perspectives on the game! Enjoy!"},

		{"请确认通信许可和信号再重新启动。\n" +
		 "关闭通信可能会无法使用部分功能。",
		 "Please ensure connections are enabled, check your signal, and restart the app. " +
		 "Some features may be inaccessible with connections disabled."},

		{"消息", "Message"},

		{"消息", "Message"},

		{"通信中", "Transmitting"},

		{"了解", "OK"},

		{"欢迎光临", "Welcome!"},

		{"售罄", "Sold Out"},

		{"呵呵呵呵。\n要选哪个呢。", "Heh heh. Which do you want?"},

		{"通信失败", "A communication error occurred."},

		{"购买道具", "Buy Items"},

		{"阅读使用条款(必读)", "Read Terms of Use (Required)"},

		{"同意条款前往商店", "Accept terms and go to Google Play."},

		{"购买后重启游戏获得", "Restart after purchase to claim items."},

		{"去购买", "Proceed"},

		{"同意条款并购买", "Accept terms and proceed"},

		{"报告", "Alert"},

		{"道具顺利送达", "Your purchase is here!"},

		{"要进哪个呢", "Select a Shop"},

		{"南瓜商会", "Pumpkin Products"},

		{"点券商店", "Ticket Shop"},

		{"哎呀…<br>与总部的<co=60,100,200>通信失败</co>了。",
		 "Oh, dear... We <co=60,100,200>can't seem to contact</co> corporate HQ."},

		{"请确认信号和通信状态，<br>并再来店里一趟…",
		 "Come back to the shop after checking your signal and communications status."},

		{"平时是会陈列着很棒的商品的。",
		 "Our usual impressive selection of products should be available to you then."},

		{"所以…<br>我会等着你的。",
		 "We'll be waiting!"},

		{"这里是世界级的<br>超稀有｢点券｣专卖店。",
		 "Here we sell tickets--premium items not easily found anywhere else in the world."},

		{"因为有点小贵，所以请考虑好了再买。",
		 "They're a bit pricey, so think carefully before buying, okay?"},

		{"呵呵呵。",
		 "Heh heh."},

		{"呵呵呵<br>欢迎光临。",
		 "Welcome!"},

		{"啊，很遗憾，<br>那个已经<co=60,100,200>售罄</co>了。<br>请看看其它商品吧。",
		 "Ah, unfortunately we're <co=60,100,200>sold out</co> of that, but please have a look at our other offerings."},

		{"已经超过点券上限的<0>枚了。",
		 "You can't exceed <0> tickets."},

		{"啊，真有眼光呢。",
		 "Ah, an excellent choice."},

		{"那是需要用<co=60,100,200>现实里的货币购买</co>的绝赞商品。",
		 "This wonderful item can only be purchased with <co=60,100,200>actual, real-life money</co>."},

		{"未成年者请在<co=60,100,200>监护人</co>确认后方可购买。呵呵呵。",
		 "Children must check with a <co=60,100,200>parent or guardian</co> before making purchases."},

		{"今后店门将随时向你敞开，欢迎你的到来。",
		 "This shop will be open at all times now, so stop by anytime."},

		{"呵呵呵<br>要再来哦。",
		 "Come again!"},

		{"<0>", "<0>"},

		{"游戏 <0>小时<1>分",
		 "Play time: <0> hr <1> min"},

		{"试着申请",
		 "Friend Request"},

		{"最多可以在全国范围内<br>申请添加<0>位好友。<br>根据好友合计游戏时间，<br>启动时会发放相应奖励。<br>向对方询问ID号<br>并申请添加好友吧。",
		 "You can register up to five<br>friends. You'll earn bonuses<br>at game startup based on their<br>total play time. Ask friends for<br>their IDs to add them."},

		{"昵称", "Nickname"},

		{"昵称 ", "nickname"},

		{"请输入昵称", "Enter a nickname."},

		{"请不要输入空格", "Nickname cannot include spaces."},

		{"含有无法使用的字符", "Contains one or more unusable characters."},

		{"好友ID", "Friend's ID"},

		{"好友ID ", "friend's ID"},

		{"请输入好友ID", "Enter your friend's ID."},

		{"恭喜你!<br>获得添加新<co=60,100,200>好友</co>的奖励!", "Congratulations! You get a bonus for registering a new <co=60,100,200>friend</co>!"},

		{"一起玩的话，今后还会得到奖励的!", "If you both continue playing, you'll earn more bonuses in the future!"},

		{"顺便说一句，请<co=255,0,0>不要删除游戏</co>。一旦删除游戏，好友就会全部消失。", "By the way, <co=255,0,0>don't delete this app</co> or all of your friend data will be lost for good."},

		{"在玩游戏之前", "Getting Started"},

		{"请输入你的昵称", "Please enter your nickname."},

		{"点击这里", "Tap here"},

		{"※之后也可以改换※", "It can be changed later."},

		{"OK", "OK"},

		{"请输入新昵称", "Enter a new nickname."},

		{"<0>  <1>小时 <2>分", "<0>  <1> hr <2> min"},

		{"上次启动时", "Last Played"},

		{"累计", "Total:"},

		{"<0>小时<1>分", "<0> hr <1> min"},

		{"发来的申请。", "has sent a friend request."},

		{"其他<0>件", "<0> other(s)"},

		{"搜索好友", "Find a friend"},

		{"好友说明", "Help"},

		{"告知ID", "Share ID"},

		{"你的ID在这里(请点击)", "Your ID (tap to share)"},

		{"在这里搜索", "Search here"},

		{"在这里输入", "Enter here"},

		{"搜索", "Search"},

		{"确认", "Message"},

		{"通过需要等待一段时间", "Approval may take time."},

		{"申请", "Request"},

		{"取消", "Cancel"},

		{"已申请。", "Friend request sent to"},

		{"在通过之前请稍等", "Please wait for approval."},

		{"通知朋友", "Message"},

		{"关闭", "Close"},

		{"反馈需要等待一段时间", "Updates may take time."},

		{"通过", "Approve"},

		{"拒绝", "Decline"},

		{"通过好友", "Friend Added"},

		{"好友增加", "New Friend"},

		{"<co=0070FF><0></co><br>已经通过了。", "<co=0070FF><0></co><br>added."},

		{"随着游戏的进行，也许会获得奖励", "You may receive bonuses."},

		{"※不会通知对方※", "The player will not be notified."},

		{"删除", "Delete"},

		{"返回", "Back"},

		{"要删除\n<0>吗？", "Delete<br><0>?"},

		{"关于好友", "About Friends"},

		{"好友奖励(<0>分每)", "Friend Bonus (every <0> min)"},

		{"从好友处获得 <co=254,233,1><0></co>小时<co=254,233,1><1></co>分", "You got a friend bonus of <co=254,233,1><0></co> hr <co=254,233,1><1></co> min."},

		{"(上限)", "(Max)"},

		{"接受", "Claim"},

		{"下次再说", "Next Time"},

		{"获得好友奖励", "Friend Bonus"},

		{"获得<co=0070FF><0>枚点券</co><br>。", "You got<br><co=0070FF><0> tickets</co>."},

		{"好友奖励", "Friend Bonus"},

		{"增加了<co=254,233,1><0>位</co>好友!", "New friends: <co=254,233,1><0></co>"},

		{"<co=0,128,255><0></co><br>已经成为好友了!", "You've added<br><co=0,128,255><0></co>!"},

		{"无法进行通信连接。|确认设定时间|并再次挑战吧。&最多可以添加<friend_max>位好友", "Transmission failed. Check your settings and try again later."},

		{"请输入\n支援专用商店码", "请输入商店码"},

		{"商店码", "商店码"},

		{"接收存档", "接收存档"},

		{"支援专用\n请输入咨询代码", "支援专用\n请输入咨询代码"},

		{"咨询代码", "咨询代码"},

		{"推荐游戏情报", "Recommended Apps"},

		{"返回标题画面", "Go to Title Screen"},

		{"向朋友推荐这款游戏", "Invite your friends!"},

		{"无法登录0P。", "You can't register 0 points."},

		{"无法登录<0>。", "You can't register <0>."},

		{"进行版本升级", "进行版本升级"},

		{"保持在全角<0>字之内", "Enter up to <0> characters."},

		{"由于系统原因无法使用 <0> ", "The following characters cannot be used: <0>"},

		{"请输入<0>", "Please enter a <0>."},

		{"消息", "Message"},

		{"确定", "OK"},

		{"返回", "Back"},

		{"名字", "name"},
	};
	/**
	 * This flag starts false and is set once the table's line breaks have been rewritten. It
	 * guards the one-time in-place conversion inside LT.
	 */
	private static boolean convertTranslateTable_ = false;
}
