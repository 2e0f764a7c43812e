/*
 * Exercises SuggestionActivity's feedback box against the in-process API server. Each test starts
 * as a fresh tourist on a newly set-up activity and finds the message box. commit types text and
 * clicks the commit button, and stored() reads the server's suggestions list by reflection to see
 * what actually arrived. Accepted feedback must show the success toast, clear the box and add one
 * entry. Empty, over-long and unsent feedback must stay in the box and add nothing.
 */
package com.pelrilor.reader.modules.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelrilor.reader.R;
import com.pelrilor.reader.Screens;
import com.pelrilor.reader.TestReaderApplication;
import com.pelrilor.reader.modules.suggestion.view.SuggestionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    private SuggestionActivity suggestion;
    private EditText message;

    @Before
    public void setUp() {
        Screens.freshTourist();
        suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        message = suggestion.findViewById(R.id.message);
    }

    @After
    public void tearDown() {
        // The condition is true from the start, so only what waitFor itself does before returning
        // matters here.
        Screens.waitFor(() -> true);
    }

    private void commit(String text) {
        message.setText(text);
        Screens.waitFor(() -> true);
        suggestion.findViewById(R.id.commit).performClick();
    }

    /** The feedback the API server stored (it has no accessor: tests only read it). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> stored() throws Exception {
        // The field is looked up by name, so renaming it in the server makes every test here throw
        // NoSuchFieldException.
        Field field = TestReaderApplication.server.getClass().getDeclaredField("suggestions");
        field.setAccessible(true);
        return (List<Map<String, String>>) field.get(TestReaderApplication.server);
    }

    @Test
    public void feedbackOfFiveHundredCharactersIsStoredAndTheBoxCleared() throws Exception {
        // This makes 500 characters, each of them one UTF-16 unit, which is the largest length the
        // app accepts.
        String text = "好".repeat(499) + "!";
        int before = stored().size();
        // The padded input is 503 characters and is still accepted, then stored as the bare 500
        // checked below, so the spaces and newline don't count toward the limit.
        commit("  " + text + "\n");
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("提交成功")));
        assertEquals("", message.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before + 1, stored().size());
        // New entries are appended, so the one this test added sits at index before.
        assertEquals(text, stored().get(before).get("sugDesc"));
    }

    @Test
    public void emptyTooLongAndFailedFeedbackIsKept() throws Exception {
        int before = stored().size();
        // Whitespace alone counts as empty.
        commit("   ");
        assertTrue(ShadowToast.showedToast("反馈内容不能为空！"));
        String tooLong = "长".repeat(501);
        commit(tooLong);
        assertTrue(ShadowToast.showedToast("最多只能输入500字内容！"));
        assertEquals(tooLong, message.getText().toString());
        assertEquals(before, stored().size());

        Screens.serverDown(() -> {
            commit("服务器不在");
            assertTrue(Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        });
        assertEquals("服务器不在", message.getText().toString());
    }
}
