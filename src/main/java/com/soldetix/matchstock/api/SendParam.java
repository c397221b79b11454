/*
 * Builds the request parameter maps for the app's server API and signs each one before it is
 * returned. Each public builder fills a fresh map with its own fields and usually a method name,
 * then passes it through getRequest. getRequest adds the API key and device type, copies
 * everything into a key-sorted TreeMap, and appends an MD5 signature computed over the shared
 * secret and the sorted pairs. Account, stock, payment and user builders start from
 * getAuthTokenMap so the user's token is part of the signed fields, while login, registration,
 * code and notice builders do not.
 */
package com.soldetix.matchstock.api;

import com.soldetix.matchstock.bean.BankBean;
import com.soldetix.matchstock.common.Commons;
import com.soldetix.matchstock.util.DateUtil;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.worklibrary.util.Logx;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class SendParam {
    // 以token为键的令牌map
    private static Map<String, String> getTokenMap() {
        Map<String, String> m = new HashMap<String, String>();
        m.put("token", MatchSharedUtil.AuthToken());
        return m;
    }

    // 获取用户令牌的map
    private static Map<String, String> getAuthTokenMap() {
        Map<String, String> m = new HashMap<String, String>();
        m.put("auth_token", MatchSharedUtil.AuthToken());
        return m;
    }

    // 获取配置api到map集合中
    public static Map<String, String> getRequest(String method, Map<String, String> params) {
        // 判断参数是否为空
        if (params == null)
            params = new HashMap<String, String>();
        if (method != null)
            params.put("method", method);
        return getRequest(params);

    }

    // 排序并生成签名sig
    public static Map<String, String> getRequest(Map<String, String> params) {
        Map<String, String> request = null;
        if (params == null)
            params = new HashMap<>();
        String token = "";
        // These two puts happen before sorting, so both fields are covered by the signature. They
        // also mean params is never empty here, so sortMapByKey never returns null on this path.
        params.put("api_key", HostUrl.API_KEY);
        params.put("device_type", "1");
        request = sortMapByKey(params);
        // The secret only starts the signed string and is never added to the map that is returned.
        token = HostUrl.API_SECRET;
        for (String key : request.keySet())
            token = token + key + request.get(key);
        request.put("api_sig", getMD5String(token).toLowerCase());
        return request;
    }

    // 排序params
    private static Map<String, String> sortMapByKey(Map<String, String> params) {
        Map<String, String> map = null;
        if (params == null || params.isEmpty())
            return null;
        map = new TreeMap<String, String>(new MapKeyComparator());
        map.putAll(params);
        return map;
    }

    /**
     * Orders keys by String.compareTo, which compares UTF-16 code units, so "page" sorts before
     * "per_page" because 'a' < 'e', and "api_key" before "auth_token" because 'p' < 'u'. A null
     * key would throw from compareTo.
     */
    private static class MapKeyComparator implements Comparator<String> {
        @Override
        public int compare(String str1, String str2) {
            return str1.compareTo(str2);
        }
    }

    /**
     * Hashes the UTF-8 bytes of str with MD5 and renders the 16-byte digest as 32 hex characters.
     */
    private static String getMD5String(String str) {
        // 声明加密算法
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // reset clears any earlier input, so the digest covers only this string.
            messageDigest.reset();
            messageDigest.update(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] byteArray = messageDigest.digest();

        StringBuffer md5StrBuff = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            // Integer.toHexString drops leading zeros, so a byte below 0x10 would give a single
            // character. Padding keeps two characters per byte: 0x0A gives "a" and is written as
            // "0a", while 0xAB stays "ab". Masking with 0xFF stops negative bytes from expanding
            // to eight hex digits.
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            else
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
        }
        // toHexString already yields lowercase letters, so the toLowerCase call in getRequest
        // leaves this string unchanged.
        return md5StrBuff.toString();
    }

    // 登陆
    public static Map<String, String> getLoginMap(String username, String pass) {
        Map<String, String> m = new HashMap<String, String>();
        m.put("username", username);
        m.put("password", pass);
        // Login sends the password as a plain field and carries no auth token, so it is signed
        // only by the secret-based api_sig.
        return getRequest("zhuan.auth.login", m);
    }

    // 系统状态
    public static Map<String, String> getStat() {
        // Passing null lets getRequest(method, params) create the map, so only method, api_key and
        // device_type are signed.
        return getRequest("yun.accounts.stat", null);
    }

    // 获取消息公告
    public static Map<String, String> getNotices(int page,int perpage) {
        Map<String, String> m = new HashMap<String, String>();
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(perpage));
        return getRequest("zhuan.notices.getNotices", m);
    }

    /**
     * Same call as the two-argument overload, with the page size fixed at Commons.PERPAGE.
     */
    public static Map<String, String> getNotices(int page) {
        Map<String, String> m = new HashMap<String, String>();
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        return getRequest("zhuan.notices.getNotices", m);
    }

    // 获取提问列表
    public static Map<String, String> getQuestion(int page) {
        Map<String, String> m = new HashMap<String, String>();
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        m.put("category", Commons.CATEGORY_HELP);
        return getRequest("zhuan.notices.getNotices", m);
    }

    // 获取公告的详情
    public static Map<String, String> getNotice(String noticeId) {
        Map<String, String> m = new HashMap<String, String>();
        m.put("notice_id", noticeId);
        return getRequest("zhuan.notices.getNotice", m);
    }

    // 获取当前最新版本
    public static Map<String, String> getVers() {
        Map<String, String> m = new HashMap<String, String>();
        m.put("category", "0");
        return getRequest("zhuan.auth.vers", m);
    }

    // 获取广告位列表
    public static Map<String, String> getAdverts() {
        Map<String, String> m = new HashMap<String, String>();
        m.put("ad_category", Commons.AD_CATEGORY);
        return getRequest("zhuan.advert.getAdverts", m);
    }

    // 根据电话获取验证码
    public static Map<String, String> getCode(String phone, String token) {
        Map<String, String> m = new HashMap<String, String>();
        m.put("phone", phone);
        m.put("token", token);
        return getRequest("zhuan.auth.code", m);
    }

    // 注册
    public static Map<String, String> getRegister(String token, String code, String phone, String pass) {
        Map<String, String> m = new HashMap<String, String>();
        m.put("token", token);
        m.put("code", code);
        m.put("phone", phone);
        m.put("password", pass);
        return getRequest("zhuan.auth.register", m);
    }

    // 忘记密码接口
    public static Map<String, String> resetForget(String token, String code, String phone, String pass) {
        Map<String, String> m = new HashMap<String, String>();
        m.put("token", token);
        m.put("code", code);
        m.put("phone", phone);
        m.put("password", pass);
        return getRequest("zhuan.auth.resetForget", m);
    }

    // 获取用户信息
    public static Map<String, String> getProfile() {
        // Requests from here on start from getAuthTokenMap, so the stored user token is sent and
        // signed as auth_token.
        Map<String, String> m = getAuthTokenMap();
        return getRequest("zhuan.users.getProfile", m);
    }

    // 申请炒股账户
    public static Map<String, String> applyAccount(String fund, String margin, String flag) {
        // All three values are passed through unchanged as strings; no number parsing happens on
        // the client side.
        Map<String, String> m = getAuthTokenMap();
        m.put("fund", fund);
        m.put("margin", margin);
        m.put("flag", flag);
        return getRequest("yun.accounts.applyAccount", m);
    }

    // 获取炒股账户列表
    public static Map<String, String> getAccounts(int page) {
        Map<String, String> m = getAuthTokenMap();
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        return getRequest("yun.accounts.getAccounts", m);
    }

    // 获取炒股账户详情
    public static Map<String, String> getAccount(String accountId) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", accountId);
        return getRequest("yun.accounts.getAccount", m);
    }

    // 获取指定账户的流水列表
    public static Map<String, String> getAccountLog(String accountId) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", accountId);
        return getRequest("yun.accounts.getAccountLog", m);
    }

    // 获取所有账户的流水列表
    public static Map<String, String> getAccountLog(int page) {
        Map<String, String> m = getAuthTokenMap();
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        return getRequest("yun.accounts.getAccountLogs", m);
    }

    // 获取持股列表
    public static Map<String, String> getStocks(String accountId, int page) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", accountId);
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        return getRequest("yun.accounts.getStocks", m);
    }

    // 查询指定股票的持股情况
    public static Map<String, String> getStock(String accountId, String stock_code) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", accountId);
        m.put("stock_code", stock_code);
        return getRequest("yun.accounts.getStock", m);
    }

    // 指定账户买入指定股票
    public static Map<String, String> buyStock(String account_id, String stock_code, int amount, String price,
                                               String amprice) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", account_id);
        m.put("stock_code", stock_code);
        m.put("amount", String.valueOf(amount));
        m.put("price", price);
        m.put("amprice", amprice);
        return getRequest("yun.accounts.buy", m);
    }

    //撤单
    public static Map<String, String> withDraw(String account_id, String entrust_id) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", account_id);
        // The entrust id is logged before it is added to the map.
        Logx.e(entrust_id);
        m.put("entrust_id", entrust_id);
        return getRequest("yun.accounts.withdraw", m);
    }

    // 指定账户卖出指定股票
    public static Map<String, String> sellStock(String account_id, String stock_code, int amount, String price,
                                                String amprice) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", account_id);
        m.put("stock_code", stock_code);
        m.put("amount", String.valueOf(amount));
        m.put("price", price);
        m.put("amprice", amprice);
        return getRequest("yun.accounts.sell", m);
    }

    // 修改账户信息
    public static Map<String, String> profileAccount(String account_id, String defer, String extra) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", account_id);
        if (extra != null) {
            m.put("extra", extra);
        }
        if (defer != null) {
            m.put("defer", defer);
        }
        return getRequest("yun.accounts.profileAccount", m);
    }

    // 账户延期
    public static Map<String, String> deferAccount(String account_id) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", account_id);
        return getRequest("yun.accounts.deferAccount", m);
    }

    // 停止账户
    public static Map<String, String> stopAccount(String account_id) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", account_id);
        return getRequest("yun.accounts.stopAccount", m);
    }

    // 获取委托列表
    public static Map<String, String> getEntrusts(String account_id, int page) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", account_id);
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        return getRequest("yun.accounts.getEntrusts", m);
    }


    // 获取成交列表
    public static Map<String, String> getEntrusteds(String account_id, int page) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", account_id);
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        return getRequest("yun.accounts.getEntrusteds", m);
    }


    // 获取委托日志
    public static Map<String, String> getEntrustedLogs(String account_id, int page) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", account_id);
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        // The method is getEntrustLogs, not a name built from this method's own name.
        return getRequest("yun.accounts.getEntrustLogs", m);
    }


    // 获取股票信息
    public static Map<String, String> getStockInfo(String stock_code) {
        Map<String, String> m = getAuthTokenMap();
        m.put("stock_code", stock_code);
        return getRequest("yun.stocks.info", m);
    }


    // 以当天日期更新股票
    public static Map<String, String> updateStock(String stock_Code) {
        Map<String, String> m = getAuthTokenMap();
        m.put("stock_code", stock_Code);
        m.put("updated", DateUtil.getNowTime("yyyy-MM-dd"));
        return getRequest("yun.stocks.updated", m);
    }


    // 资金追加
    public static Map<String, String> extraAccount(String accountId, String balance) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", accountId);
        m.put("balance", balance);
        return getRequest("yun.accounts.extraAccount", m);
    }


    // 获取当日成交
    public static Map<String, String> getDealeds(String accountID, int page) {
        Map<String, String> m = getAuthTokenMap();
        m.put("account_id", accountID);
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        return getRequest("yun.accounts.getDealeds", m);
    }


    // 获取豆币流水列表
    public static Map<String, String> getDouLogs(int page) {
        Map<String, String> m = getAuthTokenMap();
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        return getRequest("zhuan.users.getCoinLogs", m);
    }

    // 获取资金流水列表
    public static Map<String, String> getAssetLogs(int page) {
        Map<String, String> m = getAuthTokenMap();
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        return getRequest("zhuan.users.getAssetLogs", m);
    }


    // 获取优惠券流水列表
    public static Map<String, String> getCouponLogs(int page) {
        Map<String, String> m = getAuthTokenMap();
        m.put("page", String.valueOf(page));
        m.put("per_page", String.valueOf(Commons.PERPAGE));
        return getRequest("zhuan.users.getCouponLogs", m);
    }

    //修改昵称
    public static Map<String, String> editNickName(String nickName) {
        Map<String, String> m = getAuthTokenMap();
        m.put("nickname", nickName);
        return getRequest("zhuan.users.editNickname", m);
    }


    // 修改用户头像
    public static Map<String, String> uploadAvatar() {
        // Only the auth token and standard fields are signed here; no image data is added to this
        // map.
        Map<String, String> m = getAuthTokenMap();
        return getRequest("zhuan.users.uploadAvatar", m);
    }


    // 支付宝充值
    public static Map<String, String> fuiou(String num, String name) {
        Map<String, String> m = getAuthTokenMap();
        m.put("amount", num);
        m.put("name", name);
        return getRequest("yun.pays.alipay", m);
    }


    // 连连支付充值
    public static Map<String, String> lianlian(String num) {
        Map<String, String> m = getAuthTokenMap();
        m.put("amount", num);
        return getRequest("yun.pays.lianlianpay", m);
    }


    // 修改真实姓名和身份证号
    public static Map<String, String> editTrueName(String trueName, String idCard) {
        Map<String, String> m = getAuthTokenMap();
        m.put("truename", trueName);
        m.put("idcard", idCard);
        return getRequest("zhuan.users.editTruename", m);
    }


    // 添加银行卡
    public static Map<String, String> addCard(BankBean.Data bean) {
        Map<String, String> m = getAuthTokenMap();
        m.put("card_no", bean.getCard_no());
        m.put("bank_name", bean.getBank_name());
        m.put("bank_prov", bean.getBank_prov());
        m.put("bank_city", bean.getBank_city());
        m.put("bank_open", bean.getBank_open());
        return getRequest("zhuan.users.addCard", m);
    }

    // 申请提现
    public static Map<String, String> applyCash(String cardId, String asset) {
        Map<String, String> m = getAuthTokenMap();
        m.put("card_id", cardId);
        m.put("asset", asset);
        return getRequest("zhuan.cashs.applyCash", m);
    }

    // 获取银行列表
    public static Map<String, String> getBanks() {
        Map<String, String> m = getAuthTokenMap();
        return getRequest("zhuan.users.getBanks", m);
    }

    // 获取已绑定的银行卡列表
    public static Map<String, String> getCards() {
        Map<String, String> m = getAuthTokenMap();
        return getRequest("zhuan.users.getCards", m);

    }
}
