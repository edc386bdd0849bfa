// Stand-in for the Meizu push SDK (not served): only the members the app calls.
package com.meizu.cloud.pushsdk.platform.message;

/** A status report of the push platform; the app only receives the type. */
public class SubAliasStatus {
}
