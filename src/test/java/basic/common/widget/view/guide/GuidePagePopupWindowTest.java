/*
 * Checks that a guide page, identified by a number, is reported as needed only until it has been
 * shown for the signed-in account. Signing in sets a token and a user id in `UserModel`. Showing
 * and destroying the guide then writes a map into a file under that user's config folder, and
 * later checks read from that record. A second account signs in afterwards to show that records
 * are kept per user.
 */
package basic.common.widget.view.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import basic.common.util.FileUtil;

import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.user.UserInfo;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuidePagePopupWindowTest {

    /**
     * The user id set here picks the folder the guide record goes to, so ids 7 and 8 keep separate
     * records.
     */
    private static void signIn(int userId) {
        UserInfo user = new UserInfo();
        user.setUserid(userId);
        UserModel.setToken("token-" + userId);
        UserModel.setUserInfo(user);
    }

    @Test
    public void guideIsShownOncePerAccountAndRecordedInItsFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        signIn(7);
        assertTrue(GuidePagePopupWindow.isNeedShowGuide(activity, 3));

        GuidePagePopupWindow guide = new GuidePagePopupWindow(activity, 3);
        guide.showGuide();
        // The guide is shown and then destroyed before the flag is checked; afterwards guide 3 is
        // no longer needed but guide 4 still is.
        guide.destroy();
        assertFalse(GuidePagePopupWindow.isNeedShowGuide(activity, 3));
        assertTrue(GuidePagePopupWindow.isNeedShowGuide(activity, 4));
        // The record is a map at config/<user id>/guide/lx_guide_page.tx under the root folder,
        // keyed by the guide number as a string.
        Map<?, ?> record = (Map<?, ?>) FileUtil.getFile(FileUtil.ROOT_FOLDER + File.separator + "config"
                + File.separator + "7" + File.separator + "guide" + File.separator + "lx_guide_page.tx");
        assertEquals(Boolean.TRUE, record.get("3"));

        signIn(8);
        // Account 8 has no record yet, so guide 3 is needed again.
        assertTrue(GuidePagePopupWindow.isNeedShowGuide(activity, 3));
        // Logging out clears the signed-in state that `signIn` left in `UserModel`.
        UserModel.loginOut();
    }
}
