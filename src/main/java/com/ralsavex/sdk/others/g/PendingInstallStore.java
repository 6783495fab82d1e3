/*
 * Keeps pending installs in one in-memory list behind a shared instance, with every access
 * synchronized on it; add keeps duplicates.
 */
package com.ralsavex.sdk.others.g;

import java.util.ArrayList;
import java.util.List;

// The installs the AP SDK waits for
public class PendingInstallStore {
    private static final PendingInstallStore instance = new PendingInstallStore();
    private final List<PendingInstall> installs = new ArrayList<>();

    public static PendingInstallStore getInstance() {
        return instance;
    }

    public synchronized void add(PendingInstall install) {
        installs.add(install);
    }

    public synchronized List<PendingInstall> queryByPackage(String packageName) {
        List<PendingInstall> found = new ArrayList<>();
        for (PendingInstall install : installs) {
            // Matching is exact and case-sensitive; records with a null package name never match,
            // and a null query matches nothing.
            if (install.packageName != null && install.packageName.equals(packageName)) found.add(install);
        }
        return found;
    }

    public synchronized void remove(PendingInstall install) {
        // Removes the first entry equal to the argument; PendingInstall has no equals override, so
        // only the same object matches.
        installs.remove(install);
    }

    public synchronized int count() {
        return installs.size();
    }
}
