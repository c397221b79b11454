// A stand-in for the app's server: an error answer, with the codes that the app's ErrMessage maps.
package stub.server;

/** Thrown by a method to answer status:false with this code and message. */
class Fail extends RuntimeException {
    static final int SIG = 1001, METHOD = 1002, TOKEN = 1003, PARAM = 1004, LOGIN = 2001, CODE = 2002,
            PHONE_USED = 2003, NO_USER = 2004, NO_MONEY = 3001, NO_CARD = 3002,
            NO_ACCOUNT = 4001, NO_STOCK = 4002, LOT = 4003, PRICE = 4004, NO_SHARES = 4005, NO_ENTRUST = 4006,
            HOLDING = 4007, DEFER_LINE = 4008;
    final int code;

    Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
