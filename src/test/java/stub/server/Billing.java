package stub.server;

/**
 * For tests only: what the billing service does when a recharge is paid, which the stand-in never
 * does by itself.
 */
public final class Billing {

    /** Marks the unpaid orders of the user with this phone paid and credits them to the asset. */
    public static void payAll(StubServer server, String phone) {
        synchronized (server.state) {
            State.User u = server.state.byPhone(phone);
            for (State.Order o : server.state.orders) {
                if (o.user_id == u.user_id && !o.paid) {
                    o.paid = true;
                    server.state.move(u, "asset", o.amount, "充值");
                }
            }
        }
    }
}
