package standin.backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;

/**
 * Test support: what the real backend does after a payment, which the stand-in never sees succeed.
 * It makes a user (device id, user number or token) a member, or gives the gift offer.
 */
public final class Memberships {

    private Memberships() {
    }

    /** Member until endDate ("yyyy-MM-dd HH:mm:ss"). */
    public static void setMember(BackendServer server, String deviceOrUserId, String endDate) {
        synchronized (server.state) {
            user(server, deviceOrUserId).memberEnd = LocalDateTime.parse(endDate, BackendState.TIME);
        }
    }

    /** The gift of days of membership granted after an equity purchase; receiveGiveMember claims it. */
    public static void offerGiveMember(BackendServer server, String deviceOrUserId, String giveName, int days) {
        String now = LocalDateTime.now().format(BackendState.TIME);
        String week = LocalDateTime.now().plusDays(7).format(BackendState.TIME);
        JsonObject offer = new JsonObject();
        offer.addProperty("giveName", giveName);
        offer.addProperty("giveNum", days);
        offer.addProperty("giveDiffNum", 7);
        offer.addProperty("giveTime", now);
        offer.addProperty("giveEndTime", week);
        offer.addProperty("equityEndTime", week);
        offer.addProperty("receiveStatus", 0);
        synchronized (server.state) {
            user(server, deviceOrUserId).giveOffer = offer;
        }
    }

    private static BackendState.User user(BackendServer server, String deviceOrUserId) {
        BackendState.User user = server.state.findUser(deviceOrUserId);
        if (user == null) {
            throw new IllegalArgumentException("no such user: " + deviceOrUserId);
        }
        return user;
    }
}
