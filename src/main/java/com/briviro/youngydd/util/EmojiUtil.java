/*
 * Turns plain text into a SpannableStringBuilder that shows known emoji code points as drawable
 * images and makes #…# runs clickable. The first getInstance call builds the singleton, whose
 * constructor runs readMap to load assets/emoji.xml into convertMap (code-point list to name) and
 * emoMap (group key to names). convertToEmoji calls parseEmoji to replace each known one- or
 * two-code-point emoji with a "[e]name[/e]" marker. It then lays an ImageSpan for drawable
 * "emoji_"+name over each marker, and dealText finally puts an AtClickableSpan on each #…# run.
 * The singleton keeps the Context from its first creation.
 */
package com.briviro.youngydd.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class EmojiUtil {
    /**
     * Built once; Context arguments of later getInstance calls are ignored.
     */
    private static EmojiUtil mParser = null;
    private Context context;
    /**
     * Keys are lists of code points. List equality is by content, so parseEmoji can look up a
     * freshly built ArrayList. Values are the hex name text as written in the XML.
     */
    private HashMap<List<Integer>, String> convertMap = new HashMap<List<Integer>, String>();

    /**
     * Maps each <key> text to the <e> texts read within the same dict; filled at each </dict> and
     * handed out by getEmoMap.
     */
    private HashMap<String, ArrayList<String>> emoMap = new HashMap<String, ArrayList<String>>();

    private EmojiUtil(Context context) {
        this.context = context;
        readMap(context);
    }

    public static EmojiUtil getInstance(Context context) {
        if (mParser == null) {
            mParser = new EmojiUtil(context);
        }
        return mParser;
    }

    //遍历codePoint数组
    private int[] toCodePointArray(String str) {
        // Collects code points so that a surrogate pair becomes one entry. The array is sized by
        // codePointCount, and i moves by one or two chars per step: a letter followed by one
        // supplementary character is 3 chars but gives 2 entries.
        char[] ach = str.toCharArray();
        int len = ach.length;
        int[] acp = new int[Character.codePointCount(ach, 0, len)];
        for (int i = 0, j = 0; i < len; j++) {
            int cp = Character.codePointAt(ach, i);
            acp[j] = cp;
            i += Character.charCount(cp);
        }
        return acp;
    }

    /*
     * 转换成表情字符串
     */
    public SpannableStringBuilder convertToEmoji(String inputString) {
        // The non-greedy group lets adjacent markers such as "[e]x[/e][e]y[/e]" match as two
        // separate finds.
        Pattern emojiPattern = Pattern.compile("\\[e\\](.*?)\\[/e\\]");

        Resources resources = context.getResources();
        // Spans are placed on the marker text itself. Where no drawable exists, the raw
        // "[e]name[/e]" text stays visible.
        String parseString=parseEmoji(inputString);
        Matcher matcher = emojiPattern.matcher(parseString);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(parseString);
        while (matcher.find()) {
            String emoji = matcher.group();
            String emoji_png_name;
            try {
                // Takes the text between the first "]" and the last "[": "[e]1f600[/e]" gives
                // "1f600".
                String emojiString = emoji.substring(emoji.indexOf("]") + 1,
                        emoji.lastIndexOf("["));
                // getIdentifier returns 0 when there is no drawable named emoji_<name>, so the id
                // != 0 check below skips that marker.
                int id = resources.getIdentifier("emoji_"
                        + emoji.substring(emoji.indexOf("]") + 1,
                        emoji.lastIndexOf("[")), "drawable", context.getPackageName());
                LogHelper.e("id========" + id + ">>emojiemoji_" + emojiString);
                emoji_png_name = "emoji_"
                        + emoji.substring(emoji.indexOf("]") + 1,
                        emoji.lastIndexOf("["));

                if (id != 0) {
                    Drawable draw = resources.getDrawable(id);
                    // Every emoji image is drawn as a 25dp square, converted to pixels for this
                    // screen.
                    draw.setBounds(0, 0, ViewTool.dip2px(context, 25), ViewTool.dip2px(context, 25));
                    ImageSpan imageSpan = new ImageSpan(draw);
                    // The span covers the whole marker: for "[e]1f600[/e]", 12 chars, so the image
                    // replaces all of them on screen.
                    spannableStringBuilder.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                // Any failure stops handling the remaining markers. Spans already set are kept,
                // and dealText still runs.
                break;
            }
        }
        return dealText(spannableStringBuilder);
    }

    public String convertToUnicode(String emoji) {
        String unicode = "";
        // Uses the text after the first "_": "emoji_1f600" gives "1f600", whose 5 chars choose the
        // single code-point branch.
        String emoji_push = emoji.substring(emoji.indexOf("_") + 1);
        if (emoji_push.length() < 6) {
            unicode = new String(Character.toChars(Integer.parseInt(emoji_push, 16)));
        } else {
            // For longer names, only the first two "_"-separated hex parts are used; their chars
            // are joined in order below.
            String[] unicodes = emoji_push.split("_");
            char[] char1 = Character.toChars(Integer.parseInt(unicodes[0],
                    16));
            char[] char2 = Character.toChars(Integer.parseInt(unicodes[1],
                    16));
            char[] c = new char[char1.length + char2.length];
            for (int i = 0; i < char1.length; i++) {
                c[i] = char1[i];
            }
            for (int i = char1.length; i < c.length; i++) {
                c[i] = char2[i - char1.length];
            }

            unicode = new String(c);
        }
        return unicode;
    }

    SpannableStringBuilder dealText(SpannableStringBuilder spannableStringBuilder) {
        // The class excludes '#', '|' and '.', so "#tea time#" matches but "#a.b#" does not.
        // Matching runs over text that still holds the emoji markers.
        Pattern pattern = Pattern.compile("#([^\\#|.]+)#");
        Matcher matcher = pattern.matcher(spannableStringBuilder);
        while (matcher.find()) {
            // The group includes both '#' signs, so the search term passed on keeps them.
            String emoji = matcher.group();
            spannableStringBuilder.setSpan(new AtClickableSpan(context, emoji), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }


    public HashMap<String, ArrayList<String>> getEmoMap() {
        return emoMap;
    }

    /**
     * Returns "" for null or empty input. Otherwise it first tries each code point paired with the
     * next one against convertMap, then tries it alone. With code points [A, B, C] where [A, B] is
     * a key, it appends one marker, skips B, then checks C alone. Keys of three or more parts can
     * never match here.
     */
    public String parseEmoji(String inputString) {
        String unicodeInfo;
        if (inputString != null && inputString.length() > 0) {

            //emoji的文字数据信息
            StringBuilder infoBuilder = new StringBuilder();
            int[] codePointArray = toCodePointArray(inputString);
            for (int i = 0; i < codePointArray.length; i++) {
                List<Integer> infoList = new ArrayList<>();
                if (i + 1 < codePointArray.length) {
                    infoList.add(codePointArray[i]);
                    infoList.add(codePointArray[i + 1]);
                    if (convertMap.containsKey(infoList)) {
                        String emojiInfo = convertMap.get(infoList);
                        // A key present with a null value appends nothing, so those code points
                        // are dropped from the output.
                        if(emojiInfo!=null){
                            infoBuilder.append("[e]"+emojiInfo+"[/e]");
                        }
                        // Skips the second code point of the pair already consumed.
                        i++;
                    } else {
                        infoList.clear();
                        infoList.add(codePointArray[i]);
                        if (convertMap.containsKey(infoList)) {
                            String emojiInfo = convertMap.get(infoList);
                            if(emojiInfo!=null){
                                infoBuilder.append("[e]"+emojiInfo+"[/e]");
                            }
                        } else {
                            // An unmatched code point is copied back as one or two chars.
                            infoBuilder.append(Character.toChars(codePointArray[i]));
                        }
                    }
                } else {
                    // The last code point has no successor, so only the single-element lookup
                    // applies.
                    infoList.clear();
                    infoList.add(codePointArray[i]);
                    if (convertMap.containsKey(infoList)) {
                        String emojiInfo = convertMap.get(infoList);
                        if(emojiInfo!=null){
                            infoBuilder.append("[e]"+emojiInfo+"[/e]");
                        }
                    } else {
                        infoBuilder.append(Character.toChars(codePointArray[i]));
                    }
                }
            }
            unicodeInfo = infoBuilder.toString();
        } else {
            unicodeInfo = "";
        }
        return unicodeInfo;
    }

    /*
     * 读取emoji.xml文件，构建Map
     *
     */

    public void readMap(Context context) {
        // Loads only while the map is empty. Calling it again after a successful load does
        // nothing, but after a failed or empty load it retries.
        if (convertMap == null || convertMap.size() == 0) {
            convertMap = new HashMap<List<Integer>, String>();
            String key=null;
            ArrayList<String> emoji_info_list =null;
            // Try-with-resources closes the asset stream. Any parse or number error is printed,
            // and loading stops, keeping the entries read so far.
            try (InputStream inputStream = context.getAssets().open("emoji.xml")) {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                XmlPullParser parser = factory.newPullParser();

                parser.setInput(inputStream, "UTF-8");
                int event_type = parser.getEventType();
                while (event_type != XmlPullParser.END_DOCUMENT) {
                    switch (event_type) {
                        case XmlPullParser.START_DOCUMENT:
                            break;
                        case XmlPullParser.END_DOCUMENT:
                            LogHelper.e("parse emoji complete");
                            break;
                        case XmlPullParser.START_TAG:
                            // A <key> starts a new list that the following <e> entries fill. An
                            // <e> before any <key> would add to a null list, and the outer catch
                            // would end loading.
                            if (parser.getName().equals("key")) {
                                emoji_info_list = new ArrayList<String>();
                                // nextText moves the parser to the closing tag, so the
                                // parser.next() at the loop end goes past it.
                                key = parser.nextText();
                            }
                            if (parser.getName().equals("e")) {
                                String emoji_info = parser.nextText();

                                emoji_info_list.add(emoji_info);
                                List<Integer> unicodes = new ArrayList<>();
                                // More than 6 chars is read as "_"-joined hex values: "1234_abcd"
                                // gives [0x1234, 0xabcd]. Otherwise the whole text is one hex
                                // value.
                                if (emoji_info.length() > 6) {
                                    String[] unicodesStr = emoji_info.split
                                            ("\\_");
                                    for (String uni : unicodesStr) {
                                        unicodes.add(Integer.parseInt(uni, 16));
                                    }
                                } else {
                                    unicodes.add(Integer.parseInt(emoji_info,
                                            16));
                                }
                                // If the same code-point list appears twice, the later name
                                // replaces the earlier one.
                                convertMap.put(unicodes, emoji_info);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            if (parser.getName().equals("dict")) {
                                // Stores the list filled since the last <key>; a repeated key
                                // replaces the earlier list.
                                emoMap.put(key, emoji_info_list);
                            }
                            break;
                    }
                    event_type = parser.next();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
