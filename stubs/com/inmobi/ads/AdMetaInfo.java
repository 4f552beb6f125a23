// Stand-in for InMobi ad meta info (the stand-in's ads carry none).
package com.inmobi.ads;

public final class AdMetaInfo {
}
