// Stand-in for the StartApp SDK, which no registry here serves. See README.md.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
