// Stand-in for Firebase Remote Config settings (minimum fetch interval); only the members this app calls.
package com.google.firebase.remoteconfig;

public class k {
    final long minimumFetchIntervalSeconds;

    k(long minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    public static class b_2 {
        private long seconds;

        public b_2 d(long seconds) {
            this.seconds = seconds;
            return this;
        }

        public k c() {
            return new k(seconds);
        }
    }
}
