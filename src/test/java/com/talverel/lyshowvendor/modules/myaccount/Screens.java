/*
 * Static helpers shared by the my-account tests, built on the inherited idleUntil and
 * awaitStarted. started and next check an intent the app fired and build its activity. The text
 * helpers read views as a user would. rows lays a list out so that all its rows exist before they
 * are read or tapped. Each waiting helper polls through idleUntil, and waitUntil also moves the
 * main looper's clock forward.
 */
package com.talverel.lyshowvendor.modules.myaccount;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.talverel.lyshowvendor.R;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.Callable;

import static com.talverel.lyshowvendor.StandInTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the my-account tests: screens opened as the system does, texts as a user reads them. */
final class Screens {

    private Screens() {
    }

    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Intent intent) throws Exception {
        // The intent's component names the class, so the screen is built with the very intent the
        // app sent, extras included.
        return org.robolectric.Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static Intent started(Activity from, Class<?> cls) throws Exception {
        Intent intent = awaitStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <A extends Activity> A next(Activity from, Class<A> cls) throws Exception {
        return open(started(from, cls));
    }

    static void shows(Activity activity, int id) throws Exception {
        idleUntil(() -> activity.findViewById(id).isShown());
    }

    static int bankLogo(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.bank_ico)).getDrawable()).getCreatedFromResId();
    }

    static String text(Activity activity, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) activity.findViewById(id)).getText().toString());
        }
        return String.join(" ", texts);
    }

    /** All the texts in the view, trimmed, joined by " | ". */
    static String texts(View view) {
        List<String> texts = new ArrayList<>();
        // Recurses into each child of a group, so a nested group adds one element holding its own
        // joined texts: children "a", an empty group and "b" give "a |  | b".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.add(texts(((ViewGroup) view).getChildAt(i)));
        }
        // A TextView gives its trimmed text; a view that is neither a TextView nor a group gives
        // the empty string.
        return view instanceof TextView ? ((TextView) view).getText().toString().trim() : String.join(" | ", texts);
    }

    /** The rows of the list laid out on a tall screen. */
    static List<String> rows(RecyclerView list) {
        // An exact 20000-pixel height lets every row be laid out as a child, so rows beyond a real
        // screen's height are read too.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    static List<String> awaitRows(RecyclerView list, int n) throws Exception {
        // rows lays the list out again on each poll, since new rows only become children once they
        // are laid out.
        idleUntil(() -> rows(list).size() == n);
        return rows(list);
    }

    static void tapRow(RecyclerView list, int i) {
        // Lays the list out first so that the child at index i exists.
        rows(list);
        list.getChildAt(i).performClick();
        // Idles the main looper so that work posted by the click runs before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As idleUntil, letting time pass too (Picasso hands its images over after a delay). */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        idleUntil(() -> {
            // Each poll moves the clock 50 ms forward, so delayed deliveries come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    /** Waits for a DialogHelper dialog saying the content and taps its button. */
    static void confirm(String content) throws Exception {
        idleUntil(() -> {
            Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog != null && content.equals(texts(dialog.findViewById(R.id.tv_content)));
        });
        // The button is tapped only once a dialog with that content is the latest, so an earlier
        // dialog is never pressed.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
