/*
 * Checks that the main screen starts with both tab labels showing and only the latest list in
 * place, then that selecting tab 1 and then tab 0 swaps which list is present.
 */
package app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import org.junit.Test;

import java.util.List;

public class MainActivityTest extends AppTestBase {

    @Test
    public void theStartShowsBothTabsAndEachTabItsList() {
        MainActivity activity = startApp();
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Latest", "Favourites")));
        assertTrue(activity.findViewById(R.id.lsv_latest).isShown());
        // Null, not just hidden: while the first tab is selected, the favourites list is not in
        // the view tree at all, and the reverse holds on tab 1.
        assertNull(activity.findViewById(R.id.lsv_favorite));

        selectTab(activity, 1);
        View favourites = activity.findViewById(R.id.lsv_favorite);
        assertNotNull(favourites);
        assertTrue(favourites.isShown());
        assertNull(activity.findViewById(R.id.lsv_latest));

        selectTab(activity, 0);
        assertTrue(activity.findViewById(R.id.lsv_latest).isShown());
        assertNull(activity.findViewById(R.id.lsv_favorite));
    }
}
