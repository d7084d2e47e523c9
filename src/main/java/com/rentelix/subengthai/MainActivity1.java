/*
 * Shows a searchable list of Thai phrases and, when one is tapped, starts the vacap activity with
 * that phrase, its English text and an audio address. Three parallel arrays built in onCreate hold
 * the Thai text, the audio addresses and the English text, and they are tied together only by
 * index. The search box passes each change of its text to the list adapter's filter. Because
 * filtering shifts row positions, the click listener finds the tapped row's index in the full
 * array by looking up its text. A banner ad is requested once the layout is in place.
 */
package com.rentelix.subengthai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

/**
 * Fields are assigned in onCreate and then read by the anonymous listeners registered there, so
 * they must be set before any listener can fire.
 */
public class MainActivity1 extends Activity {
    /**
     * Search box whose text changes drive the list filter.
     */
    SearchView sv;
    /**
     * Phrase list; the click listener reads the tapped row back from it through getItemAtPosition.
     */
    ListView lv;
    /**
     * Rebuilt on every tap, so it holds only the intent that was launched last.
     */
    Intent myIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate, or the framework throws when the activity is
        // created.
        super.onCreate(savedInstanceState);
        // Inflates the layout that the findViewById calls below depend on; called after them,
        // those lookups would return null.
        setContentView(R.layout.activity_main1);

        // Display list. Its order sets the index shared with audioUrls and englishPhrases, so
        // entry i in all three must describe the same phrase. All three hold 101 entries, and
        // adding or removing one means changing all three at the same position.
        String phrases[] = {
 "ภาษาอังกฤษ",
 "ใช่",
 "ไม่ใช่",
 "หนึ่ง",
 "สอง",
 "สาม",
 "อันนี้",
 "อันนั้น",
 "ดีมาก",
 "สวย",
 "อร่อย",
 "ฉันชอบ",
 "โอเค, ก็ได้",
 "เยี่ยม",
 "…อยู่ที่ไหน?",
 "อะไร?",
 "เมื่อไหร่?",
 "นิดหน่อย",
 "ยินดีต้อนรับ!",
 "สวัสดีตอนเช้า",
 "ราตรีสวัสดิ์",
 "บาย!",
 "แล้วพบกันใหม่",
 "ขอบคุณมากครับ, ค่ะ",
 "ยินดี",
 "ไม่เป็นไร",
 "ฉันรักคุณ",
 "ฉันคิดถึงคุณ",
 "ยินดีด้วย!",
 "ยอดมาก!",
 "คุณแนะนำอะไร?",
 "ฉันขอถ่ายรูปได้ไหม?",
 "นั่นคืออะไร?",
 "คุณมาจากที่ไหน?",
 "ฉันมาจาก…",
 "คุณสบายดีไหม?",
 "ฉันสบายดี",
 "คุณชื่ออะไร?",
 "ฉันชื่อ…",
 "ยินดีที่ได้รู้จัก",
 "ที่นี่",
 "ที่นั่น",
 "น่าสนใจ",
 "เป็นไปได้",
 "ถูกต้อง",
 "มหัศจรรย์",
 "ที่ชื่นชอบ",
 "มีชื่อเสียง",
 "ยุ่ง",
 "พร้อม",
 "ทีหลัง",
 "ตอนนี้",
 "ฉัน (ประธาน)",
 "คุณ (ประธาน)",
 "เพื่อน",
 "ไม่มีอะไร",
 "มากกว่า",
 "บางที",
 "แน่นอน",
 "ฉันเข้าใจ",
 "ฉันไม่เข้าใจ",
 "กรุณาพูดอีกที",
 "ฉันพูดภาษาอังกฤษได้นิดหน่อย",
 "… พูดเป็นภาษาอังกฤษว่าอะไร",
 "…แปลว่าอะไร?",
 "ฉันใช้อินเทอร์เน็ตที่นี่ได้ไหม?",
 "ช่วยแนะนำร้านอาหารแถวๆนี้หน่อย?",
 "ลดราคาหน่อยได้ไหม?",
 "โชคดี!",
 "เป็นยังไงบ้าง?",
 "ช่วยด้วย!",
 "ตำรวจ",
 "หมอ",
 "ฉันหลงทาง",
 "กรุณาพูดช้าลงหน่อย",
 "ทางไหน?",
 "เอทีเอ็ม",
 "วันนี้",
 "คืนนี้",
 "พรุ่งนี้",
 "ซ้าย",
 "ขวา",
 "การจอง",
 "ปิดทำการ",
 "ขาเข้า",
 "น้ำ",
 "มีความสุข",
 "ถนน",
 "คุณมี…หรือเปล่า?",
 "จำนวนเท่าไหร่",
 "เธอขายเปลือกหอยทะเลที่ชายทะเล เปลือกหอยที่เธอขายเป็นเปลือกหอยทะเล ฉันแน่ใจ",
 "สวัสดี",
 "โหล! (หัลโหล)",
 "ขอบคุณ",
 "ขอโทษ",
 "กรุณา",
 "ชนแก้ว!",
 "ลาก่อน",
 "ราคาเท่าไหร่?",
 "เก็บเงินด้วยครับ, ค่ะ",
 "ห้องน้ำอยู่ที่ไหน?"
        };
// Audio for each phrase, in the same order as phrases.
String audioUrls[] = {
 "http://audio.example/sub/2/eng/ENGFND1_0016.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0052.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0038.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0957.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0958.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0959.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0331.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0915.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0230.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0076.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0101.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0401.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0352.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0468.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0007.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0490.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0494.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0257.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0047.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0018.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0019.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0010.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0042.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0005.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0054.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0009.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0033.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0402.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0015.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0357.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0048.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0364.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0483.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0050.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0030.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0025.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0026.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0486.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0448.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0037.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0022.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0023.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0145.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0177.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0093.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0234.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0123.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0119.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0081.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0184.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0149.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0039.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0289.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0340.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0596.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0303.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0160.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0299.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0040.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0034.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0032.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0041.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0031.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0385.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0049.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0012.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0368.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0366.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0017.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0028.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0021.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0843.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0591.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0421.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0044.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0502.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0639.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_1058.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_1060.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_1059.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0151.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0189.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0859.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0086.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0636.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0046.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0134.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0899.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0373.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0388.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_1285.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0001.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0024.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0004.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0006.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0003.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0014.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0002.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0029.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0045.mp3",
 "http://audio.example/sub/2/eng/ENGFND1_0008.mp3"
};
        // English for each phrase, in the same order as phrases.
        String englishPhrases[] = {
 "English",
 "Yes",
 "No",
 "One",
 "Two",
 "Three",
 "This",
 "That",
 "Very good",
 "Beautiful",
 "Delicious",
 "I like it",
 "All right",
 "That's good",
 "Where is …?",
 "What?",
 "When?",
 "A little",
 "Welcome!",
 "Good morning",
 "Good night",
 "Bye!",
 "See you later",
 "Thank you very much",
 "You're welcome",
 "No problem",
 "I love you",
 "I miss you",
 "Congratulations!",
 "Awesome!",
 "What do you recommend?",
 "Can I take a photo?",
 "What is that?",
 "Where are you from?",
 "I am from …",
 "How are you doing?",
 "I'm fine",
 "What is your name?",
 "My name is …",
 "Nice to meet you",
 "Here",
 "There",
 "Interesting",
 "Possible",
 "Correct",
 "Wonderful",
 "Favorite",
 "Famous",
 "Busy",
 "Ready",
 "Later",
 "Now",
 "I",
 "You",
 "Friend",
 "Nothing",
 "More",
 "Maybe",
 "Of course",
 "I understand",
 "I don't understand",
 "Repeat it, please",
 "I can speak a little bit of English",
 "How do you say … in English?",
 "What does … mean?",
 "Can I get Internet access here?",
 "Can you recommend a good restaurant nearby?",
 "Can you give me a discount?",
 "Good luck!",
 "How is it going?",
 "Help!",
 "Police",
 "Doctor",
 "I'm lost",
 "Speak more slowly, please",
 "Which way?",
 "ATM",
 "Today",
 "Tonight",
 "Tomorrow",
 "Left",
 "Right",
 "Reservation",
 "Closed",
 "Arrival",
 "Water",
 "Happy",
 "Street",
        "Do you have …?",
        "How many?",
        "She sells sea-shells on the sea-shore. The shells she sells are sea-shells, I'm sure.",
        "Hello",
        "Hi!",
        "Thank you",
        "Excuse me",
        "Please",
        "Cheers!",
        "Goodbye",
        "How much is it?",
        "The check, please",
        "Where is the bathroom?"
        };
	 
	  // One-element arrays let the anonymous click listener store values, because captured locals
	  // must be effectively final and can't be reassigned. keyword2 is never written in this
	  // class, so the T2 extra always carries its initial value.
	  String[] keyword = { "" };
      String[] keywordMp3 = { "" };
	    String[] keyword1 = { "" };
      String[] keyword2 = { "" };
	    
	    // Both ids must exist in activity_main1, or the later calls on sv and lv throw a
	    // NullPointerException.
	    sv = findViewById(R.id.searchView1);
	    lv = findViewById(R.id.listviewperso);
	 
	    // The adapter gets the phrases array directly. Filtering shows a subset, so a list
	    // position stops matching an array index once a query is active.
	    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
	                        android.R.layout.simple_list_item_1, phrases);
	    // The list shows the phrases in array order until a query narrows it.
	    lv.setAdapter(adapter);
	 
	    // Registered once here; every keystroke reaches onQueryTextChange, so the list follows the
	    // text as it is typed.
	    sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
	                @Override
	                public boolean onQueryTextSubmit(String query) {
	                        // Returning false leaves submit handling to SearchView; the filter has
	                        // already been applied by the change callback.
	                        return false;
	                }
	                @Override
	                public boolean onQueryTextChange(String newText) {
	                        // Filtering runs in the background and refreshes the list when it
	                        // finishes. Clearing the box filters with an empty string, which
	                        // restores the full list of phrases.
	                        adapter.getFilter().filter(newText);
	                        // Returning false lets SearchView show its default suggestions as
	                        // well.
	                        return false;
	                }
	 
	    });
	     
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View itemClicked, 
	                                    int position, long id) {
	 
	                 // Reads from the adapter's current, possibly filtered, contents rather than
	                 // from phrases. In a filtered list, position 0 can be any phrase.
	                 Object listItem = lv.getItemAtPosition(position);
                    // Items are Strings, so toString returns the exact phrase text, which is what
                    // the indexOf lookup below needs.
                    keyword[0] = listItem.toString();
                    // The list may be filtered, so look up the item's index in the full list
                    int index = Arrays.asList(phrases).indexOf(keyword[0]);
                    // If the text isn't found, the row position is used instead. The position is
                    // below the adapter's count, so it stays within the arrays, but it only names
                    // the right entry while no filter is active. When the same text appears twice,
                    // indexOf returns its first index.
                    if (index < 0) {
                        index = position;
                    }
                    // Example: typing ขอบคุณ leaves two rows, ขอบคุณมากครับ, ค่ะ (index 23) and
                    // ขอบคุณ (index 93). Tapping position 1 gives index 93, so audioUrls[93] and
                    // englishPhrases[93], "Thank you", are sent. Using position 1 directly would
                    // instead pair the row with entry 1, "Yes".
                    keywordMp3[0] = audioUrls[index];
	                 keyword1[0] = englishPhrases[index];
                    // The application context is enough to name the target class; vacap must be
                    // declared in the manifest for the launch to succeed.
                    myIntent = new Intent(getApplicationContext(),vacap.class);
                    // The "url" key carries the Thai phrase text, not an address; the audio
                    // address goes under "urlmp3". These key strings must match what vacap reads.
                    myIntent.putExtra("url",keyword[0]);
                    myIntent.putExtra("urlmp3",keywordMp3[0]);
                    // T1 gets the English text for the same index as the audio address, so both
                    // always describe one phrase.
                    myIntent.putExtra("T1",keyword1[0]);
                    myIntent.putExtra("T2",keyword2[0]);
                    // Each tap starts a new vacap with request code 0.
                    startActivityForResult(myIntent, 0);
	            }
	    });
	    // Builds a default request with no extra targeting options.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // adView must exist in activity_main1, or loadAd below throws a NullPointerException.
	    AdView ad = this.findViewById(R.id.adView);  // AdView ของกูเกิ้ล
	    // loadAd fetches the ad asynchronously, so the list is usable before the banner appears.
	    ad.loadAd(adRequest);
	}
}
