package com.velrarex.wallet.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An account's vote rights (one vote a staked TRX), balance and reward (sun), and the node's
 * witnesses, most votes first, with the account's votes for each and the votes entered.
 */
public class VoteBean {
    public final List<Witness> witnesses = new ArrayList<>();
    public long votePower, balance, reward;
    /** When the votes are next counted, in ms since 1970. */
    public long nextMaintenance;

    public static class Witness {
        public String address, name, url;
        public int rank;
        public long votes, produced, missed, brokerage, myVotes;
        /** What a vote for it earns in a year, in percent. */
        public double apr;
        /** The votes entered for it; null when none are. */
        public Long input;

        /** Its votes from the account after the vote. */
        public long target() {
            return input != null ? input : myVotes;
        }

        public boolean matches(String keyword) {
            return name.toLowerCase(Locale.US).contains(keyword.toLowerCase(Locale.US)) || address.contains(keyword);
        }
    }

    public long voted() {
        long voted = 0;
        for (Witness w : witnesses) {
            voted += w.myVotes;
        }
        return voted;
    }

    /** The account's votes after the vote, by witness address. */
    public Map<String, Long> newVotes() {
        Map<String, Long> votes = new LinkedHashMap<>();
        for (Witness w : witnesses) {
            if (w.target() > 0) {
                votes.put(w.address, w.target());
            }
        }
        return votes;
    }

    /** What the account's votes earn in a year, in percent. */
    public double apr() {
        double earned = 0;
        for (Witness w : witnesses) {
            earned += w.apr * w.myVotes;
        }
        return voted() == 0 ? 0 : earned / voted();
    }

    public static String percent(double value) {
        return String.format(Locale.US, "%.2f%%", value);
    }
}
