package com.soldetix.matchstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soldetix.matchstock.StandIn.Reply;
import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.HostUrl;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.LoginUser;
import com.soldetix.matchstock.bean.NoticesList;
import com.soldetix.matchstock.mode.LoginMode;
import com.soldetix.matchstock.mode.MineMode;
import com.soldetix.matchstock.mode.NoticeMode;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.rxjava.RetroSubscrube;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's modes against the in-process stand-in for its server. */
@RunWith(RobolectricTestRunner.class)
public class StandInTest {

    @Before
    public void startStandIn() {
        StandIn.server();
    }

    @Test
    public void wrongPasswordFailsWithErrMessageText() {
        Reply<LoginUser> login = new Reply<>();
        new LoginMode().login("13800000000", "wrong", login);
        assertEquals("用户名或密码错误", login.await().error);
    }

    @Test
    public void registerRefusesWrongCode() {
        String phone = "13700000001";
        LoginMode mode = new LoginMode();
        Reply<Object> code = new Reply<>();
        mode.getCode(phone, "t", code);
        code.await();
        String wrong = "000000".equals(StandIn.server().sentCode(phone)) ? "111111" : "000000";
        Reply<LoginUser> reg = new Reply<>();
        mode.reg("t", phone, wrong, "secret", reg);
        assertEquals("验证码错误", reg.await().error);
    }

    @Test
    public void signedUpUserGetsProfileByToken() {
        LoginUser user = StandIn.newUser();
        Reply<LoginUser> profile = new Reply<>();
        new MineMode().getUserMessage(profile);
        assertEquals(user.getUser().getPhone(), profile.await().value.getUser().getPhone());
    }

    @Test
    public void loadMoreAppendsNextPageAndLoadDefaultStartsAgain() {
        NoticeMode mode = new NoticeMode();
        assertEquals(20, notices(mode, 1, RefreshStatus.LOAD_DEFAULT));
        assertTrue(notices(mode, 2, RefreshStatus.LOAD_MORE) > 20);
        assertEquals(20, notices(mode, 1, RefreshStatus.LOAD_DEFAULT));
    }

    private static int notices(NoticeMode mode, int page, RefreshStatus status) {
        Reply<NoticesList> reply = new Reply<>();
        mode.getNoticeList(page, status, reply);
        return reply.await().value.getNotices().size();
    }

    @Test
    public void badSignatureIsRefused() {
        Map<String, String> params = SendParam.getStat();
        params.put("api_sig", "0");
        Reply<Object> reply = new Reply<>();
        RetroSubscrube.getInstance().postSubscrube(HostUrl.MATCH_URL, params, reply);
        assertEquals(ErrMessage.ERR_SIG, GsonUtil.parseData(reply.await().value, BaseBean.class).getErr().getCode());
    }
}
