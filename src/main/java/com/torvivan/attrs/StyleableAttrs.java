/*
 * Holds 136 public constant int arrays of attribute resource ids, one array for each set of
 * attributes that are read together. There are no methods and no instance state. Every non-empty
 * array lists its ids in strictly ascending numeric order with no repeats, so ids beginning 0x0101
 * always come before ids beginning 0x7f03, and Arrays.binarySearch can map an id to its position.
 * An id's position is tied to that array only, so the same id can sit at different indexes in
 * different arrays, and inserting an id shifts the index of every id after it. Four arrays are
 * empty, and some arrays share all or part of their contents while still being separate objects;
 * final fixes only each reference, so element writes would be seen by every reader.
 */
package com.torvivan.attrs;

// Attribute resource id arrays used when reading styled attributes.
public final class StyleableAttrs {

    /**
     * Single id 0x7f03019b at index 0. With one element, Arrays.binarySearch returns 0 for that id
     * and -1 or -2 for any other. For example, searching for 0x7f03019c gives insertion point 1,
     * so the result is -(1)-1 = -2.
     */
    public static final int[] styleableAttrs001 = {
        0x7f03019b
    };

    /**
     * 29 ids, all beginning 0x7f03, so no 0x0101 id leads the list. 0x7f03012b sits at index 12
     * here, after 0x7f03003c, 0x7f030043, 0x7f030044, the six ids 0x7f0300d6 to 0x7f0300db, and
     * then 0x7f030101, 0x7f030112 and 0x7f030113. The same id is at index 3 in styleableAttrs012,
     * so an index found in one array can't be reused for another.
     */
    public static final int[] styleableAttrs002 = {
        0x7f03003c,
        0x7f030043,
        0x7f030044,
        0x7f0300d6,
        0x7f0300d7,
        0x7f0300d8,
        0x7f0300d9,
        0x7f0300da,
        0x7f0300db,
        0x7f030101,
        0x7f030112,
        0x7f030113,
        0x7f03012b,
        0x7f03017e,
        0x7f030185,
        0x7f03018b,
        0x7f03018c,
        0x7f03018f,
        0x7f03019d,
        0x7f0301b0,
        0x7f03021f,
        0x7f030260,
        0x7f030290,
        0x7f030297,
        0x7f030298,
        0x7f0302e6,
        0x7f0302e9,
        0x7f030343,
        0x7f03034d
    };

    /**
     * Lone id 0x010100b3. The same id opens styleableAttrs042 and styleableAttrs067, so index 0 is
     * the only index whose id matches across the three arrays.
     */
    public static final int[] styleableAttrs003 = {
        0x010100b3
    };

    /**
     * Lone id 0x0101013f, which is also index 0 of styleableAttrs026 but index 3 of
     * styleableAttrs129. Code written against this array may read only index 0.
     */
    public static final int[] styleableAttrs004 = {
        0x0101013f
    };

    /**
     * Empty array with length 0. Any indexed read throws ArrayIndexOutOfBoundsException, and
     * Arrays.binarySearch returns -1 for every key, because the insertion point is 0.
     */
    public static final int[] styleableAttrs005 = {};

    /**
     * Six ids, all beginning 0x7f03. The first two, 0x7f03003c and 0x7f030043, are also at indexes
     * 0 and 1 of styleableAttrs002. The last, 0x7f03034d, is at index 5 here but ends that array
     * at index 28.
     */
    public static final int[] styleableAttrs006 = {
        0x7f03003c,
        0x7f030043,
        0x7f0300b0,
        0x7f03017e,
        0x7f0302e9,
        0x7f03034d
    };

    public static final int[] styleableAttrs007 = {
        0x7f03013e,
        0x7f0301a3
    };

    /**
     * Eight ids, with the single 0x0101 id 0x010100f2 at index 0 and seven 0x7f03 ids at indexes 1
     * to 7. 0x010100f2 is at index 1 of both styleableAttrs122 and styleableAttrs136.
     */
    public static final int[] styleableAttrs008 = {
        0x010100f2,
        0x7f030073,
        0x7f030074,
        0x7f030214,
        0x7f030215,
        0x7f03025c,
        0x7f0302c2,
        0x7f0302c4
    };

    /**
     * Six ids, all beginning 0x0101. Its contents match styleableAttrs117 entry for entry, but
     * each initializer creates its own array, so == between the two is false and a write to one
     * element would not appear in the other.
     */
    public static final int[] styleableAttrs009 = {
        0x0101011c,
        0x01010194,
        0x01010195,
        0x01010196,
        0x0101030c,
        0x0101030d
    };

    /**
     * 0x01010199 is at index 1 here but at index 0 of styleableAttrs011 and styleableAttrs118.
     * Worked lookup: Arrays.binarySearch(styleableAttrs010, 0x01010199) returns 1, because
     * 0x010100d0 is smaller and sits at index 0.
     */
    public static final int[] styleableAttrs010 = {
        0x010100d0,
        0x01010199
    };

    public static final int[] styleableAttrs011 = {
        0x01010199,
        0x01010449,
        0x0101044a,
        0x0101044b
    };

    /**
     * Eight ids: three 0x0101 ids at indexes 0 to 2, then 0x7f03012b at index 3 and four more
     * 0x7f03 ids. Adding an id whose value falls between existing ones, to keep the order, would
     * move every later id up by one index.
     */
    public static final int[] styleableAttrs012 = {
        0x010100d4,
        0x0101048f,
        0x01010540,
        0x7f03012b,
        0x7f03013f,
        0x7f030208,
        0x7f030209,
        0x7f0302e0
    };

    /**
     * Four ids with a gap, since 0x7f0302dc is not listed. As a result 0x7f0302dd is at index 2,
     * not 3, and 0x7f0302de is at index 3.
     */
    public static final int[] styleableAttrs013 = {
        0x7f0302da,
        0x7f0302db,
        0x7f0302dd,
        0x7f0302de
    };

    public static final int[] styleableAttrs014 = {
        0x7f030206,
        0x7f030207
    };

    public static final int[] styleableAttrs015 = {
        0x01010119,
        0x7f0302d1,
        0x7f030341,
        0x7f030342
    };

    /**
     * 0x01010142 at index 0 also appears in styleableAttrs120, where two smaller ids put it at
     * index 2.
     */
    public static final int[] styleableAttrs016 = {
        0x01010142,
        0x7f03033d,
        0x7f03033e,
        0x7f03033f
    };

    /**
     * Seven ids, all beginning 0x0101. 0x01010034 heads this array and also styleableAttrs018,
     * 083, 127 and 129, in each case at index 0, because no smaller id appears in any of them.
     */
    public static final int[] styleableAttrs017 = {
        0x01010034,
        0x0101016d,
        0x0101016e,
        0x0101016f,
        0x01010170,
        0x01010392,
        0x01010393
    };

    /**
     * 21 ids. 0x7f03016c, 0x7f030174, 0x7f030311 and 0x7f03032d are at indexes 15, 16, 19 and 20
     * here. In styleableAttrs124 the same four ids are at indexes 12 to 15, because twelve 0x0101
     * ids come before them there and no other 0x7f03 id sits between them.
     */
    public static final int[] styleableAttrs018 = {
        0x01010034,
        0x7f030036,
        0x7f030037,
        0x7f030038,
        0x7f030039,
        0x7f03003a,
        0x7f03011b,
        0x7f03011c,
        0x7f03011d,
        0x7f03011e,
        0x7f030120,
        0x7f030121,
        0x7f030122,
        0x7f030123,
        0x7f030156,
        0x7f03016c,
        0x7f030174,
        0x7f0301c6,
        0x7f03020d,
        0x7f030311,
        0x7f03032d
    };

    /**
     * Largest array, with 125 ids: two 0x0101 ids at indexes 0 and 1, then 123 ids from 0x7f030000
     * to 0x7f030381. The run has gaps. For example, 0x7f03000d is skipped, so 0x7f03000c is at
     * index 2 + 12 = 14 and 0x7f03000e is at index 15; the skipped id appears in styleableAttrs087
     * instead.
     */
    public static final int[] styleableAttrs019 = {
        0x01010057,
        0x010100ae,
        0x7f030000,
        0x7f030001,
        0x7f030002,
        0x7f030003,
        0x7f030004,
        0x7f030005,
        0x7f030006,
        0x7f030007,
        0x7f030008,
        0x7f030009,
        0x7f03000a,
        0x7f03000b,
        0x7f03000c,
        0x7f03000e,
        0x7f03000f,
        0x7f030010,
        0x7f030011,
        0x7f030012,
        0x7f030013,
        0x7f030014,
        0x7f030015,
        0x7f030016,
        0x7f030017,
        0x7f030018,
        0x7f030019,
        0x7f03001a,
        0x7f03001b,
        0x7f03001c,
        0x7f03001d,
        0x7f03001e,
        0x7f030022,
        0x7f030023,
        0x7f030024,
        0x7f030025,
        0x7f030026,
        0x7f030035,
        0x7f03005b,
        0x7f03006c,
        0x7f03006d,
        0x7f03006e,
        0x7f03006f,
        0x7f030070,
        0x7f030076,
        0x7f030077,
        0x7f030083,
        0x7f03008c,
        0x7f0300b8,
        0x7f0300b9,
        0x7f0300ba,
        0x7f0300bb,
        0x7f0300bc,
        0x7f0300bd,
        0x7f0300be,
        0x7f0300c5,
        0x7f0300c6,
        0x7f0300cd,
        0x7f0300e5,
        0x7f03010f,
        0x7f030110,
        0x7f030111,
        0x7f030114,
        0x7f030116,
        0x7f030125,
        0x7f030126,
        0x7f030128,
        0x7f030129,
        0x7f03012a,
        0x7f03018b,
        0x7f03019a,
        0x7f030210,
        0x7f030211,
        0x7f030212,
        0x7f030213,
        0x7f030216,
        0x7f030217,
        0x7f030218,
        0x7f030219,
        0x7f03021a,
        0x7f03021b,
        0x7f03021c,
        0x7f03021d,
        0x7f03021e,
        0x7f030275,
        0x7f030276,
        0x7f030277,
        0x7f03028f,
        0x7f030291,
        0x7f03029b,
        0x7f03029d,
        0x7f03029e,
        0x7f03029f,
        0x7f0302b0,
        0x7f0302b1,
        0x7f0302b2,
        0x7f0302b3,
        0x7f0302ce,
        0x7f0302cf,
        0x7f0302f0,
        0x7f03031c,
        0x7f03031e,
        0x7f03031f,
        0x7f030320,
        0x7f030322,
        0x7f030323,
        0x7f030324,
        0x7f030325,
        0x7f030328,
        0x7f030329,
        0x7f03034f,
        0x7f030350,
        0x7f030351,
        0x7f030352,
        0x7f03036e,
        0x7f030378,
        0x7f030379,
        0x7f03037a,
        0x7f03037b,
        0x7f03037c,
        0x7f03037d,
        0x7f03037e,
        0x7f03037f,
        0x7f030380,
        0x7f030381
    };

    public static final int[] styleableAttrs020 = {
        0x7f03003d,
        0x7f030047,
        0x7f030049,
        0x7f03018d,
        0x7f030240,
        0x7f030264,
        0x7f03036d
    };

    public static final int[] styleableAttrs021 = {
        0x01010139,
        0x7f030183,
        0x7f03019e,
        0x7f030249,
        0x7f0302bb,
        0x7f0302bd,
        0x7f030359,
        0x7f03035c,
        0x7f03035e
    };

    /**
     * Eleven ids, ending with 0x7f03026f, 0x7f030271 and 0x7f030272 at indexes 8 to 10.
     * styleableAttrs056 holds exactly these three at indexes 0 to 2, so an index from one array is
     * off by 8 in the other.
     */
    public static final int[] styleableAttrs022 = {
        0x7f030045,
        0x7f03012b,
        0x7f03014a,
        0x7f03014b,
        0x7f03014c,
        0x7f03014d,
        0x7f03014e,
        0x7f030186,
        0x7f03026f,
        0x7f030271,
        0x7f030272
    };

    public static final int[] styleableAttrs023 = {
        0x7f030045,
        0x7f03012b,
        0x7f0301a8,
        0x7f0301ab,
        0x7f0301ad,
        0x7f0301ae,
        0x7f0301b1,
        0x7f0301bd,
        0x7f0301be,
        0x7f0301bf,
        0x7f0301c5,
        0x7f030247
    };

    /**
     * Thirteen ids. 0x01010440 leads at index 0 as the only 0x0101 id. The next id, 0x7f030045, is
     * index 1 here but index 0 in styleableAttrs022 and styleableAttrs023.
     */
    public static final int[] styleableAttrs024 = {
        0x01010440,
        0x7f030045,
        0x7f030050,
        0x7f030051,
        0x7f030052,
        0x7f030053,
        0x7f030054,
        0x7f030056,
        0x7f030057,
        0x7f030058,
        0x7f030179,
        0x7f0302b6,
        0x7f0302b9
    };

    public static final int[] styleableAttrs025 = {
        0x7f030027
    };

    /**
     * Thirteen ids: 0x0101013f and 0x01010140 at indexes 0 and 1, then two broken runs. The first
     * goes 0x7f03007a to 0x7f030080 without 0x7f03007d; the second goes 0x7f0300dc to 0x7f0300e2
     * without 0x7f0300de and 0x7f0300e1. styleableAttrs110 holds the full second run, so
     * 0x7f0300e2 is at index 12 here and at index 6 there.
     */
    public static final int[] styleableAttrs026 = {
        0x0101013f,
        0x01010140,
        0x7f03007a,
        0x7f03007b,
        0x7f03007c,
        0x7f03007e,
        0x7f03007f,
        0x7f030080,
        0x7f0300dc,
        0x7f0300dd,
        0x7f0300df,
        0x7f0300e0,
        0x7f0300e2
    };

    /**
     * 42 ids: seven 0x0101 ids, then 35 0x7f03 ids. 0x7f0302a6, 0x7f0302b6 and 0x7f0302b9 sit
     * together at indexes 36 to 38. Then come 0x7f0302bf, 0x7f03032a and 0x7f03032e at indexes 39
     * to 41.
     */
    public static final int[] styleableAttrs027 = {
        0x01010034,
        0x01010095,
        0x01010098,
        0x010100ab,
        0x0101011f,
        0x0101014f,
        0x010101e5,
        0x7f030086,
        0x7f030087,
        0x7f03008a,
        0x7f03008b,
        0x7f03008d,
        0x7f03008e,
        0x7f03008f,
        0x7f030091,
        0x7f030092,
        0x7f030093,
        0x7f030094,
        0x7f030095,
        0x7f030096,
        0x7f030097,
        0x7f03009c,
        0x7f03009d,
        0x7f03009e,
        0x7f0300a0,
        0x7f0300a9,
        0x7f0300aa,
        0x7f0300ab,
        0x7f0300ac,
        0x7f0300ad,
        0x7f0300ae,
        0x7f0300af,
        0x7f030136,
        0x7f030184,
        0x7f030190,
        0x7f030194,
        0x7f0302a6,
        0x7f0302b6,
        0x7f0302b9,
        0x7f0302bf,
        0x7f03032a,
        0x7f03032e
    };

    /**
     * Seven ids. It shares 0x7f0302b4 and 0x7f0302c6 with styleableAttrs075; those two are at
     * indexes 4 and 6 here but at 1 and 2 there.
     */
    public static final int[] styleableAttrs028 = {
        0x7f030085,
        0x7f030098,
        0x7f030099,
        0x7f03009a,
        0x7f0302b4,
        0x7f0302c5,
        0x7f0302c6
    };

    public static final int[] styleableAttrs029 = {
        0x7f03019f,
        0x7f0301a1,
        0x7f0301a2
    };

    public static final int[] styleableAttrs030 = {
        0x7f0300a5,
        0x7f0300a8
    };

    /**
     * 0x7f030238 at index 1 is also the only id in styleableAttrs102, where it is index 0.
     */
    public static final int[] styleableAttrs031 = {
        0x7f0300a6,
        0x7f030238,
        0x7f0302b5
    };

    /**
     * 17 ids, including the consecutive run 0x7f030141 to 0x7f030147 at indexes 3 to 9. 0x7f030343
     * is at index 14 here and at index 27 of styleableAttrs002.
     */
    public static final int[] styleableAttrs032 = {
        0x7f0300b4,
        0x7f0300b5,
        0x7f0300e3,
        0x7f030141,
        0x7f030142,
        0x7f030143,
        0x7f030144,
        0x7f030145,
        0x7f030146,
        0x7f030147,
        0x7f030243,
        0x7f0302ab,
        0x7f0302ad,
        0x7f0302e1,
        0x7f030343,
        0x7f030344,
        0x7f03034e
    };

    public static final int[] styleableAttrs033 = {
        0x7f0301ce,
        0x7f0301cf
    };

    public static final int[] styleableAttrs034 = {
        0x7f030029,
        0x7f03002a,
        0x7f030059,
        0x7f03010d,
        0x7f0301a4,
        0x7f03020a,
        0x7f03020b,
        0x7f030284,
        0x7f030285,
        0x7f030286,
        0x7f030287,
        0x7f030288,
        0x7f030377
    };

    /**
     * Three ids. 0x010101a5 at index 0 is also the first id of styleableAttrs054, and 0x7f030028,
     * the only 0x7f03 id, comes last at index 2.
     */
    public static final int[] styleableAttrs035 = {
        0x010101a5,
        0x0101031f,
        0x7f030028
    };

    public static final int[] styleableAttrs036 = {
        0x01010107,
        0x7f030071,
        0x7f030078,
        0x7f030079
    };

    /**
     * 109 ids: 27 with the prefix 0x0101, then 82 with 0x7f03. The long run from 0x7f0301d0 to
     * 0x7f030202 skips 0x7f0301fa, which appears in styleableAttrs042 instead. The shorter run
     * from 0x7f030158 to 0x7f03016a skips 0x7f030165.
     */
    public static final int[] styleableAttrs037 = {
        0x010100c4,
        0x010100d0,
        0x010100dc,
        0x010100f4,
        0x010100f5,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x0101011f,
        0x01010120,
        0x0101013f,
        0x01010140,
        0x0101031f,
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103b5,
        0x010103b6,
        0x010103fa,
        0x01010440,
        0x7f03002d,
        0x7f03004b,
        0x7f03004c,
        0x7f03004d,
        0x7f030082,
        0x7f0300d2,
        0x7f03011a,
        0x7f030158,
        0x7f030159,
        0x7f03015a,
        0x7f03015b,
        0x7f03015c,
        0x7f03015d,
        0x7f03015e,
        0x7f03015f,
        0x7f030160,
        0x7f030161,
        0x7f030162,
        0x7f030163,
        0x7f030164,
        0x7f030166,
        0x7f030167,
        0x7f030168,
        0x7f030169,
        0x7f03016a,
        0x7f0301d0,
        0x7f0301d1,
        0x7f0301d2,
        0x7f0301d3,
        0x7f0301d4,
        0x7f0301d5,
        0x7f0301d6,
        0x7f0301d7,
        0x7f0301d8,
        0x7f0301d9,
        0x7f0301da,
        0x7f0301db,
        0x7f0301dc,
        0x7f0301dd,
        0x7f0301de,
        0x7f0301df,
        0x7f0301e0,
        0x7f0301e1,
        0x7f0301e2,
        0x7f0301e3,
        0x7f0301e4,
        0x7f0301e5,
        0x7f0301e6,
        0x7f0301e7,
        0x7f0301e8,
        0x7f0301e9,
        0x7f0301ea,
        0x7f0301eb,
        0x7f0301ec,
        0x7f0301ed,
        0x7f0301ee,
        0x7f0301ef,
        0x7f0301f0,
        0x7f0301f1,
        0x7f0301f2,
        0x7f0301f3,
        0x7f0301f4,
        0x7f0301f5,
        0x7f0301f6,
        0x7f0301f7,
        0x7f0301f8,
        0x7f0301f9,
        0x7f0301fb,
        0x7f0301fc,
        0x7f0301fd,
        0x7f0301fe,
        0x7f0301ff,
        0x7f030200,
        0x7f030201,
        0x7f030202,
        0x7f030256,
        0x7f030257,
        0x7f03027d,
        0x7f030289,
        0x7f030362,
        0x7f030364,
        0x7f03036f
    };

    /**
     * 90 ids. The last one, 0x7f030205 at index 89, does not occur in styleableAttrs037 or
     * styleableAttrs040. So this array cannot stand in for either of them without every reader's
     * indexes being remapped.
     */
    public static final int[] styleableAttrs038 = {
        0x010100c4,
        0x010100d5,
        0x010100d6,
        0x010100d7,
        0x010100d8,
        0x010100d9,
        0x010100dc,
        0x0101011f,
        0x01010120,
        0x0101013f,
        0x01010140,
        0x010103b3,
        0x010103b4,
        0x01010440,
        0x7f03004b,
        0x7f03004c,
        0x7f03004d,
        0x7f030082,
        0x7f0300cf,
        0x7f0300d2,
        0x7f030158,
        0x7f030159,
        0x7f03015a,
        0x7f03015b,
        0x7f03015c,
        0x7f03015d,
        0x7f03015e,
        0x7f03015f,
        0x7f030160,
        0x7f030161,
        0x7f030162,
        0x7f030163,
        0x7f030164,
        0x7f030166,
        0x7f030167,
        0x7f030168,
        0x7f030169,
        0x7f03016a,
        0x7f0301c8,
        0x7f0301d0,
        0x7f0301d1,
        0x7f0301d2,
        0x7f0301d3,
        0x7f0301d4,
        0x7f0301d5,
        0x7f0301d6,
        0x7f0301d7,
        0x7f0301d8,
        0x7f0301d9,
        0x7f0301da,
        0x7f0301db,
        0x7f0301dc,
        0x7f0301dd,
        0x7f0301de,
        0x7f0301df,
        0x7f0301e0,
        0x7f0301e1,
        0x7f0301e2,
        0x7f0301e3,
        0x7f0301e4,
        0x7f0301e5,
        0x7f0301e6,
        0x7f0301e7,
        0x7f0301e8,
        0x7f0301e9,
        0x7f0301ea,
        0x7f0301eb,
        0x7f0301ec,
        0x7f0301ed,
        0x7f0301ee,
        0x7f0301ef,
        0x7f0301f0,
        0x7f0301f1,
        0x7f0301f2,
        0x7f0301f3,
        0x7f0301f4,
        0x7f0301f5,
        0x7f0301f6,
        0x7f0301f7,
        0x7f0301f8,
        0x7f0301f9,
        0x7f0301fb,
        0x7f0301fc,
        0x7f0301fd,
        0x7f0301fe,
        0x7f0301ff,
        0x7f030200,
        0x7f030201,
        0x7f030202,
        0x7f030205
    };

    public static final int[] styleableAttrs039 = {
        0x7f0300d4,
        0x7f03028d
    };

    /**
     * 111 ids. The first thirteen, from 0x010100c4 to 0x01010140, match styleableAttrs037 exactly.
     * This array then adds 0x010101b5 and 0x010101b6, so each shared id that follows sits two
     * places later; for example, 0x0101031f is at index 15 here and 13 there. An extra 0x7f03010e
     * widens the gap to three from 0x7f03011a on.
     */
    public static final int[] styleableAttrs040 = {
        0x010100c4,
        0x010100d0,
        0x010100dc,
        0x010100f4,
        0x010100f5,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x0101011f,
        0x01010120,
        0x0101013f,
        0x01010140,
        0x010101b5,
        0x010101b6,
        0x0101031f,
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103b5,
        0x010103b6,
        0x010103fa,
        0x01010440,
        0x7f03002d,
        0x7f03004b,
        0x7f03004c,
        0x7f03004d,
        0x7f030082,
        0x7f0300d2,
        0x7f03010e,
        0x7f03011a,
        0x7f030158,
        0x7f030159,
        0x7f03015a,
        0x7f03015b,
        0x7f03015c,
        0x7f03015d,
        0x7f03015e,
        0x7f03015f,
        0x7f030160,
        0x7f030161,
        0x7f030162,
        0x7f030163,
        0x7f030164,
        0x7f030166,
        0x7f030167,
        0x7f030168,
        0x7f030169,
        0x7f03016a,
        0x7f0301d0,
        0x7f0301d1,
        0x7f0301d2,
        0x7f0301d3,
        0x7f0301d4,
        0x7f0301d5,
        0x7f0301d6,
        0x7f0301d7,
        0x7f0301d8,
        0x7f0301d9,
        0x7f0301da,
        0x7f0301db,
        0x7f0301dc,
        0x7f0301dd,
        0x7f0301de,
        0x7f0301df,
        0x7f0301e0,
        0x7f0301e1,
        0x7f0301e2,
        0x7f0301e3,
        0x7f0301e4,
        0x7f0301e5,
        0x7f0301e6,
        0x7f0301e7,
        0x7f0301e8,
        0x7f0301e9,
        0x7f0301ea,
        0x7f0301eb,
        0x7f0301ec,
        0x7f0301ed,
        0x7f0301ee,
        0x7f0301ef,
        0x7f0301f0,
        0x7f0301f1,
        0x7f0301f2,
        0x7f0301f3,
        0x7f0301f4,
        0x7f0301f5,
        0x7f0301f6,
        0x7f0301f7,
        0x7f0301f8,
        0x7f0301f9,
        0x7f0301fb,
        0x7f0301fc,
        0x7f0301fd,
        0x7f0301fe,
        0x7f0301ff,
        0x7f030200,
        0x7f030201,
        0x7f030202,
        0x7f030256,
        0x7f030257,
        0x7f03027d,
        0x7f030289,
        0x7f030362,
        0x7f030364
    };

    public static final int[] styleableAttrs041 = {
        0x7f0301c2,
        0x7f0302df
    };

    /**
     * 0x010100b3 leads, followed by six 0x7f03 ids. Among them is 0x7f0301fa, which the long
     * 0x7f0301d0 runs in styleableAttrs037, 038, 040 and 065 all leave out.
     */
    public static final int[] styleableAttrs042 = {
        0x010100b3,
        0x7f0301cb,
        0x7f0301cc,
        0x7f0301cd,
        0x7f0301fa,
        0x7f030203,
        0x7f030204
    };

    /**
     * Nine ids: 0x7f030034 at index 0, then the run 0x7f0300fb to 0x7f030103 without 0x7f030101.
     * That missing id is at index 9 of styleableAttrs002.
     */
    public static final int[] styleableAttrs043 = {
        0x7f030034,
        0x7f0300fb,
        0x7f0300fc,
        0x7f0300fd,
        0x7f0300fe,
        0x7f0300ff,
        0x7f030100,
        0x7f030102,
        0x7f030103
    };

    public static final int[] styleableAttrs044 = {
        0x7f030032,
        0x7f030033,
        0x7f03004a,
        0x7f0300b7,
        0x7f03011f,
        0x7f030178,
        0x7f0302cd,
        0x7f030331
    };

    public static final int[] styleableAttrs045 = {
        0x7f0300b3,
        0x7f03012b,
        0x7f030148,
        0x7f030184,
        0x7f0302bf,
        0x7f0302c3
    };

    /**
     * Two ids. The first, 0x7f03004e, is the only entry of styleableAttrs048, so index 0 names the
     * same id in both arrays, while index 1 exists only here.
     */
    public static final int[] styleableAttrs046 = {
        0x7f03004e,
        0x7f03004f
    };

    /**
     * 17 ids. 0x0101000e heads this array and also styleableAttrs086, 112 and 126. In
     * styleableAttrs087 it is at index 1, because 0x01010002 comes first there.
     */
    public static final int[] styleableAttrs047 = {
        0x0101000e,
        0x7f030045,
        0x7f030046,
        0x7f03005a,
        0x7f03012b,
        0x7f030136,
        0x7f03014f,
        0x7f030150,
        0x7f030184,
        0x7f03018e,
        0x7f030242,
        0x7f030296,
        0x7f0302a6,
        0x7f0302b6,
        0x7f0302b9,
        0x7f0302bf,
        0x7f03036a
    };

    public static final int[] styleableAttrs048 = {
        0x7f03004e
    };

    public static final int[] styleableAttrs049 = {
        0x7f0301b9,
        0x7f03020e
    };

    /**
     * Six consecutive ids, so index i holds 0x7f03016d + i. For example, index 3 is 0x7f030170 and
     * the last, index 5, is 0x7f030172.
     */
    public static final int[] styleableAttrs050 = {
        0x7f03016d,
        0x7f03016e,
        0x7f03016f,
        0x7f030170,
        0x7f030171,
        0x7f030172
    };

    /**
     * Ten ids: five 0x0101 ids at indexes 0 to 4, then five 0x7f03 ids. 0x7f030174 at index 7 also
     * appears in styleableAttrs018 and styleableAttrs124.
     */
    public static final int[] styleableAttrs051 = {
        0x01010532,
        0x01010533,
        0x0101053f,
        0x0101056f,
        0x01010570,
        0x7f03016b,
        0x7f030173,
        0x7f030174,
        0x7f030175,
        0x7f030369
    };

    public static final int[] styleableAttrs052 = {
        0x01010109,
        0x01010200,
        0x7f030176
    };

    public static final int[] styleableAttrs053 = {
        0x0101019d,
        0x0101019e,
        0x010101a1,
        0x010101a2,
        0x010101a3,
        0x010101a4,
        0x01010201,
        0x0101020b,
        0x01010510,
        0x01010511,
        0x01010512,
        0x01010513
    };

    public static final int[] styleableAttrs054 = {
        0x010101a5,
        0x01010514
    };

    public static final int[] styleableAttrs055 = {
        0x7f03002c,
        0x7f03006b,
        0x7f0300e4,
        0x7f0300f8,
        0x7f03026d,
        0x7f0302a7,
        0x7f0302a8,
        0x7f0302a9,
        0x7f030371
    };

    public static final int[] styleableAttrs056 = {
        0x7f03026f,
        0x7f030271,
        0x7f030272
    };

    /**
     * 18 ids. Twelve begin with 0x0101: the run 0x0101031f to 0x01010328 plus 0x010103fa and
     * 0x01010440. Six 0x7f03 ids follow. styleableAttrs130 has that run without 0x0101031f, so
     * 0x01010320 is index 0 there but index 1 here.
     */
    public static final int[] styleableAttrs057 = {
        0x0101031f,
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f0300fa,
        0x7f030177,
        0x7f030256,
        0x7f030258,
        0x7f030362,
        0x7f030364
    };

    /**
     * 20 ids. Compared with styleableAttrs057 it lacks 0x01010320 and 0x01010321, so 0x01010322
     * moves from index 3 down to 1. It also appends 0x7f030373 to 0x7f030376 at indexes 16 to 19.
     */
    public static final int[] styleableAttrs058 = {
        0x0101031f,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f0300fa,
        0x7f030177,
        0x7f030256,
        0x7f030258,
        0x7f030362,
        0x7f030364,
        0x7f030373,
        0x7f030374,
        0x7f030375,
        0x7f030376
    };

    /**
     * Another zero-length array, like styleableAttrs060 and styleableAttrs061. The three are
     * distinct objects, so == between any two is false, while Arrays.equals returns true.
     */
    public static final int[] styleableAttrs059 = {};

    public static final int[] styleableAttrs060 = {};

    public static final int[] styleableAttrs061 = {};

    /**
     * Twelve ids, none beginning 0x0101. The only consecutive run is 0x7f03027f to 0x7f030282 at
     * indexes 6 to 9.
     */
    public static final int[] styleableAttrs062 = {
        0x7f0300fa,
        0x7f03011a,
        0x7f030177,
        0x7f0301c0,
        0x7f030258,
        0x7f03027d,
        0x7f03027f,
        0x7f030280,
        0x7f030281,
        0x7f030282,
        0x7f0302c7,
        0x7f030362
    };

    /**
     * The first 16 ids match styleableAttrs058, but the tail differs. This array ends with
     * 0x7f030372 to 0x7f030375, while 058 ends with 0x7f030373 to 0x7f030376. So 0x7f030373 is
     * index 17 here and index 16 there.
     */
    public static final int[] styleableAttrs063 = {
        0x0101031f,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440,
        0x7f0300fa,
        0x7f030177,
        0x7f030256,
        0x7f030258,
        0x7f030362,
        0x7f030364,
        0x7f030372,
        0x7f030373,
        0x7f030374,
        0x7f030375
    };

    public static final int[] styleableAttrs064 = {
        0x7f030177,
        0x7f030258,
        0x7f030259,
        0x7f03025a,
        0x7f030266,
        0x7f030268,
        0x7f030269,
        0x7f030366,
        0x7f030367,
        0x7f030368
    };

    /**
     * 67 ids: nine 0x0101 ids, then 58 beginning 0x7f03. Its 0x7f0301d0 run skips both 0x7f0301ef
     * and 0x7f0301fa, whereas styleableAttrs037 keeps 0x7f0301ef. 0x7f030241, 0x7f030245,
     * 0x7f030248 and 0x7f03024c close the array at indexes 63 to 66.
     */
    public static final int[] styleableAttrs065 = {
        0x010100c4,
        0x010100f4,
        0x010100f5,
        0x010100f7,
        0x010100f8,
        0x010100f9,
        0x010100fa,
        0x010103b5,
        0x010103b6,
        0x7f03004b,
        0x7f03004c,
        0x7f03004d,
        0x7f030082,
        0x7f0300d2,
        0x7f0301d0,
        0x7f0301d1,
        0x7f0301d2,
        0x7f0301d3,
        0x7f0301d4,
        0x7f0301d5,
        0x7f0301d6,
        0x7f0301d7,
        0x7f0301d8,
        0x7f0301d9,
        0x7f0301da,
        0x7f0301db,
        0x7f0301dc,
        0x7f0301dd,
        0x7f0301de,
        0x7f0301df,
        0x7f0301e0,
        0x7f0301e1,
        0x7f0301e2,
        0x7f0301e3,
        0x7f0301e4,
        0x7f0301e5,
        0x7f0301e6,
        0x7f0301e7,
        0x7f0301e8,
        0x7f0301e9,
        0x7f0301ea,
        0x7f0301eb,
        0x7f0301ec,
        0x7f0301ed,
        0x7f0301ee,
        0x7f0301f0,
        0x7f0301f1,
        0x7f0301f2,
        0x7f0301f3,
        0x7f0301f4,
        0x7f0301f5,
        0x7f0301f6,
        0x7f0301f7,
        0x7f0301f8,
        0x7f0301f9,
        0x7f0301fb,
        0x7f0301fc,
        0x7f0301fd,
        0x7f0301fe,
        0x7f0301ff,
        0x7f030200,
        0x7f030201,
        0x7f030202,
        0x7f030241,
        0x7f030245,
        0x7f030248,
        0x7f03024c
    };

    public static final int[] styleableAttrs066 = {
        0x010100af,
        0x010100c4,
        0x01010126,
        0x01010127,
        0x01010128,
        0x7f030113,
        0x7f030115,
        0x7f030246,
        0x7f0302be
    };

    public static final int[] styleableAttrs067 = {
        0x010100b3,
        0x010100f4,
        0x010100f5,
        0x01010181
    };

    public static final int[] styleableAttrs068 = {
        0x7f03019c,
        0x7f0301a0
    };

    public static final int[] styleableAttrs069 = {
        0x010102ac,
        0x010102ad
    };

    public static final int[] styleableAttrs070 = {
        0x7f0300a1,
        0x7f030198,
        0x7f030199
    };

    public static final int[] styleableAttrs071 = {
        0x7f03003e,
        0x7f03003f,
        0x7f030040,
        0x7f030041
    };

    public static final int[] styleableAttrs072 = {
        0x7f030221,
        0x7f030222,
        0x7f030223,
        0x7f030224,
        0x7f030225
    };

    public static final int[] styleableAttrs073 = {
        0x01010220
    };

    /**
     * 21 ids, six of them beginning 0x0101. Among these, 0x010101b7 to 0x010101ba are at indexes 1
     * to 4 here, because 0x010100d4 precedes them. They lead styleableAttrs077 at indexes 0 to 3.
     */
    public static final int[] styleableAttrs074 = {
        0x010100d4,
        0x010101b7,
        0x010101b8,
        0x010101b9,
        0x010101ba,
        0x010101e5,
        0x7f030045,
        0x7f030046,
        0x7f0300ec,
        0x7f03012b,
        0x7f03018f,
        0x7f030191,
        0x7f030192,
        0x7f030193,
        0x7f030195,
        0x7f030196,
        0x7f0302a6,
        0x7f0302b6,
        0x7f0302b9,
        0x7f0302e2,
        0x7f0302e3
    };

    public static final int[] styleableAttrs075 = {
        0x7f030084,
        0x7f0302b4,
        0x7f0302c6
    };

    public static final int[] styleableAttrs076 = {
        0x0101020d,
        0x7f030104,
        0x7f030105,
        0x7f030106,
        0x7f030107,
        0x7f030263,
        0x7f03029c,
        0x7f030382,
        0x7f030383,
        0x7f030384
    };

    public static final int[] styleableAttrs077 = {
        0x010101b7,
        0x010101b8,
        0x010101b9,
        0x010101ba,
        0x7f0301a9,
        0x7f0301b2,
        0x7f0301b3,
        0x7f0301ba,
        0x7f0301bb,
        0x7f0301bf
    };

    /**
     * Twelve ids. The array ends with 0x7f0302e2 and 0x7f0302e3, the same pair that ends
     * styleableAttrs074 and styleableAttrs110.
     */
    public static final int[] styleableAttrs078 = {
        0x010101e5,
        0x7f03007d,
        0x7f030086,
        0x7f030088,
        0x7f030089,
        0x7f03008a,
        0x7f0302a6,
        0x7f0302b6,
        0x7f0302b9,
        0x7f0302dc,
        0x7f0302e2,
        0x7f0302e3
    };

    /**
     * Holds the same two ids, in the same order, as styleableAttrs080, but as a separate array.
     * 0x7f03036b at index 1 is also the only entry of styleableAttrs121.
     */
    public static final int[] styleableAttrs079 = {
        0x7f030078,
        0x7f03036b
    };

    public static final int[] styleableAttrs080 = {
        0x7f030078,
        0x7f03036b
    };

    /**
     * Only 0x7f0302b6 and 0x7f0302b9. This pair also appears side by side in many larger arrays at
     * varying indexes, for example 11 and 12 in styleableAttrs024 and 37 and 38 in
     * styleableAttrs027.
     */
    public static final int[] styleableAttrs081 = {
        0x7f0302b6,
        0x7f0302b9
    };

    /**
     * Differs from styleableAttrs083 only at index 0, which holds 0x010104b6 here and 0x01010034
     * there. Indexes 1 and 2 hold the same two ids in both arrays.
     */
    public static final int[] styleableAttrs082 = {
        0x010104b6,
        0x0101057f,
        0x7f03020d
    };

    public static final int[] styleableAttrs083 = {
        0x01010034,
        0x0101057f,
        0x7f03020d
    };

    public static final int[] styleableAttrs084 = {
        0x7f0300a7,
        0x7f0301c1
    };

    public static final int[] styleableAttrs085 = {
        0x7f03025f
    };

    /**
     * Six ids, all beginning 0x0101. All but 0x010101e0 reappear in styleableAttrs087, each one or
     * two places later; for example, 0x01010194 moves from index 2 here to index 4 there.
     */
    public static final int[] styleableAttrs086 = {
        0x0101000e,
        0x010100d0,
        0x01010194,
        0x010101de,
        0x010101df,
        0x010101e0
    };

    /**
     * 23 ids: thirteen beginning 0x0101, then ten beginning 0x7f03. 0x7f030195 and 0x7f030196 are
     * at indexes 18 and 19 here and at 14 and 15 in styleableAttrs074.
     */
    public static final int[] styleableAttrs087 = {
        0x01010002,
        0x0101000e,
        0x010100d0,
        0x01010106,
        0x01010194,
        0x010101de,
        0x010101df,
        0x010101e1,
        0x010101e2,
        0x010101e3,
        0x010101e4,
        0x010101e5,
        0x0101026f,
        0x7f03000d,
        0x7f03001f,
        0x7f030021,
        0x7f03002b,
        0x7f0300d5,
        0x7f030195,
        0x7f030196,
        0x7f030265,
        0x7f0302bc,
        0x7f030354
    };

    public static final int[] styleableAttrs088 = {
        0x010100ae,
        0x0101012c,
        0x0101012d,
        0x0101012e,
        0x0101012f,
        0x01010130,
        0x01010131,
        0x7f030295,
        0x7f0302e4
    };

    /**
     * Six consecutive ids starting at 0x7f03024d. The last, index 5, is 0x7f03024d + 5 =
     * 0x7f030252.
     */
    public static final int[] styleableAttrs089 = {
        0x7f03024d,
        0x7f03024e,
        0x7f03024f,
        0x7f030250,
        0x7f030251,
        0x7f030252
    };

    public static final int[] styleableAttrs090 = {
        0x7f03002d,
        0x7f03011a,
        0x7f030255,
        0x7f030257,
        0x7f03027d,
        0x7f030362
    };

    public static final int[] styleableAttrs091 = {
        0x7f030267,
        0x7f03026a
    };

    public static final int[] styleableAttrs092 = {
        0x7f030030,
        0x7f0300f9,
        0x7f0301c8,
        0x7f030253,
        0x7f030256,
        0x7f0302c0
    };

    public static final int[] styleableAttrs093 = {
        0x7f030108,
        0x7f0301c9
    };

    public static final int[] styleableAttrs094 = {
        0x7f03030e,
        0x7f03030f,
        0x7f030310
    };

    public static final int[] styleableAttrs095 = {
        0x0101004c
    };

    /**
     * 23 ids, many in the 0x7f0301a8 to 0x7f0301bf range. 0x7f0301bf is at index 19 here but at
     * index 9 in both styleableAttrs023 and styleableAttrs077.
     */
    public static final int[] styleableAttrs096 = {
        0x010100d4,
        0x010100dd,
        0x0101011f,
        0x7f03012b,
        0x7f03017d,
        0x7f0301a8,
        0x7f0301aa,
        0x7f0301ac,
        0x7f0301ad,
        0x7f0301ae,
        0x7f0301af,
        0x7f0301b2,
        0x7f0301b3,
        0x7f0301b4,
        0x7f0301b5,
        0x7f0301b6,
        0x7f0301b7,
        0x7f0301b8,
        0x7f0301bc,
        0x7f0301bf,
        0x7f030247,
        0x7f0302b6,
        0x7f0302b9
    };

    public static final int[] styleableAttrs097 = {
        0x7f0300a4,
        0x7f03030d
    };

    public static final int[] styleableAttrs098 = {
        0x7f030117,
        0x7f030118,
        0x7f030119,
        0x7f03020c,
        0x7f03023d,
        0x7f030244,
        0x7f03025b,
        0x7f030262,
        0x7f03026b,
        0x7f030355,
        0x7f030356,
        0x7f030357
    };

    public static final int[] styleableAttrs099 = {
        0x01010176,
        0x010102c9,
        0x7f03026c
    };

    public static final int[] styleableAttrs100 = {
        0x7f0302d9
    };

    public static final int[] styleableAttrs101 = {
        0x010100dc,
        0x0101031f,
        0x7f0301ef,
        0x7f030256,
        0x7f03036f
    };

    public static final int[] styleableAttrs102 = {
        0x7f030238
    };

    public static final int[] styleableAttrs103 = {
        0x7f03024a,
        0x7f03036c
    };

    public static final int[] styleableAttrs104 = {
        0x7f03026e,
        0x7f030274
    };

    public static final int[] styleableAttrs105 = {
        0x010100c4,
        0x010100eb,
        0x010100f1,
        0x7f030151,
        0x7f030152,
        0x7f030153,
        0x7f030154,
        0x7f030155,
        0x7f0301ca,
        0x7f0302a5,
        0x7f0302cc,
        0x7f0302d2
    };

    public static final int[] styleableAttrs106 = {
        0x7f0301a5
    };

    public static final int[] styleableAttrs107 = {
        0x7f030055
    };

    /**
     * 17 ids. 0x01010220 at index 2 is the single entry of styleableAttrs073.
     */
    public static final int[] styleableAttrs108 = {
        0x010100da,
        0x0101011f,
        0x01010220,
        0x01010264,
        0x7f0300a9,
        0x7f0300ce,
        0x7f030109,
        0x7f03017a,
        0x7f030197,
        0x7f0301c7,
        0x7f030299,
        0x7f03029a,
        0x7f0302ae,
        0x7f0302af,
        0x7f0302e5,
        0x7f0302ed,
        0x7f030370
    };

    /**
     * Ten ids from 0x7f0300e7 to 0x7f0300f1, without 0x7f0300ec. Indexes 0 to 4 hold 0x7f0300e7 +
     * i and indexes 5 to 9 hold 0x7f0300e8 + i; for example, index 5 is 0x7f0300ed. The missing id
     * appears in styleableAttrs074.
     */
    public static final int[] styleableAttrs109 = {
        0x7f0300e7,
        0x7f0300e8,
        0x7f0300e9,
        0x7f0300ea,
        0x7f0300eb,
        0x7f0300ed,
        0x7f0300ee,
        0x7f0300ef,
        0x7f0300f0,
        0x7f0300f1
    };

    public static final int[] styleableAttrs110 = {
        0x7f0300dc,
        0x7f0300dd,
        0x7f0300de,
        0x7f0300df,
        0x7f0300e0,
        0x7f0300e1,
        0x7f0300e2,
        0x7f0302b6,
        0x7f0302b9,
        0x7f0302e2,
        0x7f0302e3
    };

    public static final int[] styleableAttrs111 = {
        0x7f030075,
        0x7f0300c9,
        0x7f0302aa
    };

    /**
     * 22 ids. The array ends with 0x7f030359, 0x7f03035a, 0x7f03035b and 0x7f03035d. 0x7f03035c is
     * skipped here but appears in styleableAttrs021.
     */
    public static final int[] styleableAttrs112 = {
        0x0101000e,
        0x01010024,
        0x01010146,
        0x010102de,
        0x010102df,
        0x7f03017b,
        0x7f03017c,
        0x7f0301c3,
        0x7f0301c4,
        0x7f030332,
        0x7f030333,
        0x7f030334,
        0x7f030335,
        0x7f030336,
        0x7f03033a,
        0x7f03033b,
        0x7f03033c,
        0x7f030340,
        0x7f030359,
        0x7f03035a,
        0x7f03035b,
        0x7f03035d
    };

    public static final int[] styleableAttrs113 = {
        0x7f0302c9,
        0x7f0302ca,
        0x7f0302cb
    };

    public static final int[] styleableAttrs114 = {
        0x0101011f,
        0x7f030020,
        0x7f03002e,
        0x7f030042,
        0x7f030045,
        0x7f030046,
        0x7f03012b,
        0x7f03023e
    };

    /**
     * Five ids. 0x7f030290 at index 4 is at index 22 of styleableAttrs002.
     */
    public static final int[] styleableAttrs115 = {
        0x010100b2,
        0x01010176,
        0x0101017b,
        0x01010262,
        0x7f030290
    };

    public static final int[] styleableAttrs116 = {
        0x010100d0,
        0x7f0300d3
    };

    public static final int[] styleableAttrs117 = {
        0x0101011c,
        0x01010194,
        0x01010195,
        0x01010196,
        0x0101030c,
        0x0101030d
    };

    public static final int[] styleableAttrs118 = {
        0x01010199
    };

    public static final int[] styleableAttrs119 = {
        0x7f03010a
    };

    public static final int[] styleableAttrs120 = {
        0x01010124,
        0x01010125,
        0x01010142,
        0x7f0302c1,
        0x7f0302d0,
        0x7f0302ee,
        0x7f0302ef,
        0x7f0302f1,
        0x7f030337,
        0x7f030338,
        0x7f030339,
        0x7f030358,
        0x7f03035f,
        0x7f030360
    };

    public static final int[] styleableAttrs121 = {
        0x7f03036b
    };

    public static final int[] styleableAttrs122 = {
        0x01010002,
        0x010100f2,
        0x0101014f
    };

    /**
     * 26 ids from 0x7f0302f2 to 0x7f03030c, missing only 0x7f030309. Index i holds 0x7f0302f2 + i
     * up to index 22 (0x7f030308), and 0x7f0302f3 + i after that; for example, index 25 is
     * 0x7f03030c.
     */
    public static final int[] styleableAttrs123 = {
        0x7f0302f2,
        0x7f0302f3,
        0x7f0302f4,
        0x7f0302f5,
        0x7f0302f6,
        0x7f0302f7,
        0x7f0302f8,
        0x7f0302f9,
        0x7f0302fa,
        0x7f0302fb,
        0x7f0302fc,
        0x7f0302fd,
        0x7f0302fe,
        0x7f0302ff,
        0x7f030300,
        0x7f030301,
        0x7f030302,
        0x7f030303,
        0x7f030304,
        0x7f030305,
        0x7f030306,
        0x7f030307,
        0x7f030308,
        0x7f03030a,
        0x7f03030b,
        0x7f03030c
    };

    public static final int[] styleableAttrs124 = {
        0x01010095,
        0x01010096,
        0x01010097,
        0x01010098,
        0x0101009a,
        0x0101009b,
        0x01010161,
        0x01010162,
        0x01010163,
        0x01010164,
        0x010103ac,
        0x01010585,
        0x7f03016c,
        0x7f030174,
        0x7f030311,
        0x7f03032d
    };

    public static final int[] styleableAttrs125 = {
        0x7f03032b
    };

    /**
     * 63 ids: three beginning 0x0101, then 60 beginning 0x7f03 in short consecutive runs.
     * 0x7f0302b6 and 0x7f0302b9 appear in this array too.
     */
    public static final int[] styleableAttrs126 = {
        0x0101000e,
        0x0101009a,
        0x01010150,
        0x7f030060,
        0x7f030061,
        0x7f030062,
        0x7f030063,
        0x7f030064,
        0x7f030065,
        0x7f030066,
        0x7f030067,
        0x7f030068,
        0x7f030069,
        0x7f03006a,
        0x7f0300f2,
        0x7f0300f3,
        0x7f0300f4,
        0x7f0300f5,
        0x7f0300f6,
        0x7f0300f7,
        0x7f03012e,
        0x7f03012f,
        0x7f030130,
        0x7f030131,
        0x7f030132,
        0x7f030133,
        0x7f030137,
        0x7f030138,
        0x7f030139,
        0x7f03013a,
        0x7f03013b,
        0x7f03013c,
        0x7f03013d,
        0x7f030140,
        0x7f03017f,
        0x7f030180,
        0x7f030181,
        0x7f030182,
        0x7f030187,
        0x7f030188,
        0x7f030189,
        0x7f03018a,
        0x7f030278,
        0x7f030279,
        0x7f03027a,
        0x7f03027b,
        0x7f03027c,
        0x7f03028a,
        0x7f03028b,
        0x7f03028c,
        0x7f030292,
        0x7f030293,
        0x7f030294,
        0x7f0302b6,
        0x7f0302b9,
        0x7f0302d4,
        0x7f0302d5,
        0x7f0302d6,
        0x7f0302d7,
        0x7f0302d8,
        0x7f0302ea,
        0x7f0302eb,
        0x7f0302ec
    };

    public static final int[] styleableAttrs127 = {
        0x01010034,
        0x7f030134,
        0x7f030135
    };

    /**
     * 30 ids. The six consecutive ids 0x7f0300d6 to 0x7f0300db are at indexes 5 to 10 here and at
     * indexes 3 to 8 of styleableAttrs002.
     */
    public static final int[] styleableAttrs128 = {
        0x010100af,
        0x01010140,
        0x7f030072,
        0x7f0300b1,
        0x7f0300b2,
        0x7f0300d6,
        0x7f0300d7,
        0x7f0300d8,
        0x7f0300d9,
        0x7f0300da,
        0x7f0300db,
        0x7f03021f,
        0x7f030220,
        0x7f03023f,
        0x7f030247,
        0x7f03025d,
        0x7f03025e,
        0x7f030290,
        0x7f0302e6,
        0x7f0302e7,
        0x7f0302e8,
        0x7f030343,
        0x7f030345,
        0x7f030346,
        0x7f030347,
        0x7f030348,
        0x7f030349,
        0x7f03034a,
        0x7f03034b,
        0x7f03034c
    };

    public static final int[] styleableAttrs129 = {
        0x01010034,
        0x010100d5,
        0x010100f6,
        0x0101013f,
        0x01010140,
        0x0101014f,
        0x7f030045
    };

    public static final int[] styleableAttrs130 = {
        0x01010320,
        0x01010321,
        0x01010322,
        0x01010323,
        0x01010324,
        0x01010325,
        0x01010326,
        0x01010327,
        0x01010328,
        0x010103fa,
        0x01010440
    };

    public static final int[] styleableAttrs131 = {
        0x010100d0,
        0x7f03003b,
        0x7f0300d0,
        0x7f0300d1,
        0x7f030127,
        0x7f0301c9,
        0x7f030254,
        0x7f03027d,
        0x7f0302d3,
        0x7f030361,
        0x7f030363
    };

    public static final int[] styleableAttrs132 = {
        0x7f0300d3,
        0x7f0302a1,
        0x7f0302a2,
        0x7f0302a3,
        0x7f0302a4
    };

    /**
     * 0x01010000 at index 0 is the smallest id in any array of the class, so it would stay first
     * in this array whatever ids were added.
     */
    public static final int[] styleableAttrs133 = {
        0x01010000,
        0x010100da,
        0x7f030270,
        0x7f030273,
        0x7f03032f
    };

    public static final int[] styleableAttrs134 = {
        0x010100d4,
        0x7f030045,
        0x7f030046
    };

    /**
     * Lone id 0x010100c4. The same id is at index 0 of styleableAttrs037, 038, 040, 065 and 105,
     * but at index 1 of styleableAttrs066, where 0x010100af comes first.
     */
    public static final int[] styleableAttrs135 = {
        0x010100c4
    };

    /**
     * Three ids, all beginning 0x0101. 0x010100f2 at index 1 also sits at index 1 of
     * styleableAttrs122 but at index 0 of styleableAttrs008.
     */
    public static final int[] styleableAttrs136 = {
        0x010100d0,
        0x010100f2,
        0x010100f3
    };
}
