/*
 * Checks two rules of the API layer. A request map keeps its keys in sorted order and is signed
 * with the MD5 of the secret followed by every other key and value in that order. An error code
 * maps to its own text, and a code with no mapping falls back to the server's message.
 */
package com.soldetix.matchstock.api;

import static org.junit.Assert.assertEquals;

import com.soldetix.matchstock.bean.BaseBean;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SendParamTest {

    @Test
    public void requestIsSignedOverItsSortedParameters() throws Exception {
        Map<String, String> request = SendParam.getLoginMap("13800138000", "secret1");

        // api_sig sits in sorted position too, but it is left out of the signed string below.
        assertEquals(Arrays.asList("api_key", "api_sig", "device_type", "method", "password", "username"),
                new ArrayList<>(request.keySet()));
        assertEquals("zhuan.auth.login", request.get("method"));
        assertEquals(HostUrl.API_KEY, request.get("api_key"));
        assertEquals("1", request.get("device_type"));
        String signed = HostUrl.API_SECRET + "api_key" + HostUrl.API_KEY + "device_type1"
                + "methodzhuan.auth.login" + "passwordsecret1" + "username13800138000";
        byte[] digest = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
        // %032x pads the digest to 32 lowercase hex digits, since BigInteger drops leading zeros.
        assertEquals(String.format("%032x", new BigInteger(1, digest)), request.get("api_sig"));
    }

    @Test
    public void errorCodeMapsToItsTextAndUnknownCodeKeepsServerMessage() {
        BaseBean.Err err = new BaseBean.Err();
        err.setCode(ErrMessage.ERR_NO_MONEY);
        err.setMsg("insufficient");
        assertEquals("账户资金不足", ErrMessage.GetErrMessage(err));

        err.setCode(9999);
        // 9999 has no text of its own, so the message set above is given back.
        assertEquals("insufficient", ErrMessage.GetErrMessage(err));
    }
}
