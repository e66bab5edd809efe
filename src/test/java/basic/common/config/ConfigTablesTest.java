package basic.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import basic.common.model.CloudContact;

import com.talravia.school.config.Config;
import com.talravia.school.event.EventCode;
import com.talravia.school.helper.IntentHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigTablesTest {

    private final List<Intent> received = new ArrayList<>();

    @Subscribe
    public void onIntent(Intent intent) {
        received.add(intent);
    }

    @Test
    public void codesChannelsPagesAndPosts() {
        assertTrue(ServerCodeConfig.tokenFailure(ServerCodeConfig.ERROR_CODE_1002));
        assertTrue(ServerCodeConfig.tokenFailure(4009));
        assertTrue(ServerCodeConfig.tokenFailure(ServerCodeConfig.ERROR_CODE_8105));
        assertFalse(ServerCodeConfig.tokenFailure(ServerCodeConfig.ERROR_CODE_1001));
        assertFalse(ServerCodeConfig.tokenFailure(ServerCodeConfig.SUCCESS_CODE_200));

        assertEquals("Beta", VersionConfig.getAppChannelEnName());
        assertEquals("574010011005", VersionConfig.getAppChannelFeiDou());
        assertEquals(Config.STATICRESOURCE_URL + "/frontend/FunGameInvites/invite.html?token=abc", StaticResourceUrl.INVITEURL + "abc");
        assertTrue(StaticResourceUrl.USER_AGREEMENT_URL.startsWith(Config.STATICRESOURCE_URL + "/"));
        assertEquals(83, ShareActionType.SHARE_ACTION_TYPE_83);
        assertTrue(IntentConstants.ACTION_UPDATE_MY_PROFILE_SUCCESS.startsWith(IntentConstants.ACTION_VIEW));
        assertEquals(8, new HashSet<>(java.util.Arrays.asList(EventCode.READING_TO_RECOMMEND, EventCode.READING_TO_UPDATA_FRAGMENT,
                EventCode.READING_RANK_FRAGMENT_TO_CENTER, EventCode.READING_RANK_TO_UP_DATE_MYINFO, EventCode.READING_HOME_MESSAGE_COUNT,
                EventCode.RECITE_RANK_FRAGMENT_TO_CENTER, EventCode.RECITE_RANK_FRAGMENT_TO_MY_INFO, EventCode.RECITE_LIST_ACCRARY)).size());

        EventBus bus = EventBus.builder().build();
        bus.register(this);
        CloudContact contact = new CloudContact();
        IntentHelper.sendUpdatePersonBlack(bus, contact);
        IntentHelper.sendUpdateProfile(bus);
        assertEquals("com.kaixin.instantgame.action.update.black.person.success", received.get(0).getAction());
        assertSame(contact, received.get(0).getSerializableExtra("showContact"));
        assertEquals(IntentConstants.ACTION_UPDATE_MY_PROFILE_SUCCESS, received.get(1).getAction());
    }
}
