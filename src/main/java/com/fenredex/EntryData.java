/*
 * Holds app-wide configuration as static members: SDK keys, ad unit ids, a table of native ad
 * entries and the HTML credits text, all readable without an instance. InterstitialHelper reads
 * three of them: ADMOB_INTERSTITIAL as the unit of its standard interstitial,
 * ADMOB_CUSTOM_FULLSCREEN_NATIVE_INTERSTITIAL as the unit loaded into the full-screen native view,
 * and MO_PUB_INTERSTITIAL as the id passed when it configures MoPub. Each final String here is a
 * compile-time constant that Java copies into every class that reads it, so a changed value
 * reaches those classes only when they are recompiled too.
 */
package com.fenredex;

import com.helper.nativeads.NativeAdInitializer;

/**
 * Has no instance state; every member is static, so the class only groups values under one name.
 */
public class EntryData {

    /**
     * This key and the two below are plain strings that nothing in this class checks for being
     * empty or well formed; readers receive exactly this text.
     */
    public static final String FLURRY = "YOUR_FLURRY_API_KEY";
    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String APP_METRICA_KEY = "YOUR_APP_METRICA_KEY";

    // Admob units
    public static final String ADMOB_FIXED_BOTTOM_BANNER = "YOUR_ADMOB_FIXED_BOTTOM_BANNER_UNIT_ID";
    /**
     * InterstitialHelper sets this once, when it lazily creates its InterstitialAd; every later
     * reload reuses that object and therefore this unit.
     */
    public static final String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String ADMOB_CUSTOM_BOTTOM_NATIVE_BANNER = "YOUR_ADMOB_CUSTOM_BOTTOM_NATIVE_BANNER_UNIT_ID";
    /**
     * Passed on every load of the full-screen native view: the first load, the reload after each
     * close, and the reload after each attempt that finds no ad ready.
     */
    public static final String ADMOB_CUSTOM_FULLSCREEN_NATIVE_INTERSTITIAL = "YOUR_ADMOB_CUSTOM_FULLSCREEN_NATIVE_INTERSTITIAL_UNIT_ID";

    /**
     * Three entries, each built from an int and a unit id string, kept in declaration order. Only
     * the array reference is final: Java arrays have no read-only form, so any code can still
     * replace an element at run time.
     */
    public static final NativeAdInitializer[] ADMOB_NATIVE_ADVANCED_ADS =
            new NativeAdInitializer[] {new NativeAdInitializer(1, "YOUR_ADMOB_NATIVE_ADVANCED_UNIT_ID_1"),
                                       new NativeAdInitializer(5, "YOUR_ADMOB_NATIVE_ADVANCED_UNIT_ID_2"),
                                       new NativeAdInitializer(14, "YOUR_ADMOB_NATIVE_ADVANCED_UNIT_ID_3")};

    // CHARTBOOST
    public static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
    public static final String CHARTBOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";
    /**
     * InterstitialHelper passes this to SdkConfiguration.Builder as the ad unit id when it
     * initializes the MoPub SDK, with no completion listener.
     */
    public static final String MO_PUB_INTERSTITIAL = "YOUR_MOPUB_INTERSTITIAL_UNIT_ID";

    /**
     * This field is not final, so any code can reassign the credits at runtime. The text is HTML:
     * each entry ends in <br/> and is followed by a lone "<br/>" that leaves a blank line, so new
     * entries should keep that pair. A literal ampersand must be written as &amp;, as one title
     * already does, and quotes inside the markup are escaped for Java.
     */
    public static String CREDITS_TEXT = "- Inspirational Background Music - \"50 New Cities\" by <a href=\"https://soundcloud.com/nicolai-heidlas\">Nicolai Heidlas Music</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Misery's Company by <a href=\"https://soundcloud.com/tflanzmix\">tflanzmix</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Bathed in Fine Dust by <a href=\"http://freemusicarchive.org/music/Andy_G_Cohen/\">Andy G. Cohen</a> (<a href=\"https://creativecommons.org/licenses/by/4.0/\">Attribution 4.0 International</a>)<br/>"  +
    "<br/>" +
    "- By By Baby by <a href=\"http://dig.ccmixter.org/people/JeffSpeed68\">Stefan Kartenberg</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported </a>)<br/>"  +
    "<br/>" +
    "- Come Home by <a href=\"http://dig.ccmixter.org/people/AlexBeroza\">Alex</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Death Row by <a href=\"http://dig.ccmixter.org/people/TheDICE\">TheDice</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Demons by <a href=\"https://soundcloud.com/louise-petit\">Louise Petit</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">Attribution-ShareAlike 3.0 Unported </a>)<br/>"  +
    "<br/>" +
    "- Drive by <a href=\"http://dig.ccmixter.org/people/AlexBeroza\">Alex</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Free Music &amp; Free Drinks by <a href=\"http://dig.ccmixter.org/people/AlexBeroza\">Alex</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Hanging Eleven by <a href=\"http://dig.ccmixter.org/people/mindmapthat\">Kara Square featuring Blue Wave Theory</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported </a>)<br/>"  +
    "<br/>" +
    "- I Have Often Told You Stories (guitar instrumental) by <a href=\"http://dig.ccmixter.org/people/ramblinglibrarian\">Ivan Chew</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- It Looks Like The Future, But It Feels Like The Past by <a href=\"http://freemusicarchive.org/music/Doctor_Turtle/\">Doctor Turtle</a> (<a href=\"https://creativecommons.org/licenses/by/4.0/\">Attribution 4.0 International</a>)<br/>"  +
    "<br/>" +
    "- Last Dance by <a href=\"http://freemusicarchive.org/music/Jahzzar/\">Jahzzar</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">Attribution-ShareAlike 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Magic Mountain by <a href=\"http://freemusicarchive.org/music/Jahzzar/\">Jahzzar</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">Attribution-ShareAlike 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- [130BPM] 'ROCKIN' RIFF' - Free Rock-Pop Background Music by <a href=\"https://soundcloud.com/nicolai-heidlas\">Nicolai Heidlas Music</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported </a>)<br/>"  +
    "<br/>" +
    "- Once Tomorrow (Instrumental Version) by <a href=\"http://freemusicarchive.org/music/Josh_Woodward/\">Josh Woodward</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- One dream by <a href=\"https://soundcloud.com/artem_y\">Artem_Y</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">Attribution-ShareAlike 3.0 Unported </a>)<br/>"  +
     "<br/>" +
    "- Overthrown (Instrumental Version)  by <a href=\"http://freemusicarchive.org/music/Josh_Woodward/\">Josh Woodward</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
     "- Paint the Sky by <a href=\"http://dig.ccmixter.org/people/hansatom\">Hans Atom</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Pase de salida (vivo) - Ruster Joint by <a href=\"https://soundcloud.com/rusterjoint\">Ruster Joint</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">Attribution-ShareAlike 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Persephone by <a href=\"http://dig.ccmixter.org/people/hansatom\">Hans Atom</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Reckless by <a href=\"http://dig.ccmixter.org/people/destinazione_altrove\">Dysfunction_AL</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Roads that burned our boots by <a href=\"http://freemusicarchive.org/music/Jahzzar/\">Jahzzar</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">Attribution-ShareAlike 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- RUNNING WATERS by <a href=\"http://freemusicarchive.org/music/Jason_Shaw/\">Jason Shaw</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/us/\">Attribution 3.0 United States</a>)<br/>"  +
    "<br/>" +
    "- Shadow (Demo) by <a href=\"https://soundcloud.com/andy-shinn\">Andy Shinn</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- Siesta by <a href=\"http://freemusicarchive.org/music/Jahzzar/\">Jahzzar</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">Attribution-ShareAlike 3.0 Unported </a>)<br/>"  +
    "<br/>" +
    "- Solve the Damn Mystery by <a href=\"http://freemusicarchive.org/music/Jesse_Spillane/\">Jesse Spillane</a> (<a href=\"https://creativecommons.org/licenses/by/4.0/\">Attribution 4.0 International</a>)<br/>"  +
    "<br/>" +
    "- Spinnin' by <a href=\"http://dig.ccmixter.org/people/AlexBeroza\">Alex</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
     "- Super Bubbly by <a href=\"http://freemusicarchive.org/music/Jesse_Spillane/\">Jesse Spillane</a> (<a href=\"https://creativecommons.org/licenses/by/4.0/\">Attribution 4.0 International</a>)<br/>"  +
    "<br/>" +
    "- Surf Shimmy by <a href=\"https://soundcloud.com/kevin-9-1\">KevinMacLeod</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported </a>)<br/>"  +
    "<br/>" +
    "- The last ones by <a href=\"http://freemusicarchive.org/music/Jahzzar/\">Jahzzar</a> (<a href=\"https://creativecommons.org/licenses/by-sa/3.0/\">Attribution-ShareAlike 3.0 Unported </a>)<br/>"  +
    "<br/>" +
    "- The Universe and my so-called life by <a href=\"http://dig.ccmixter.org/people/hansatom\">Hans Atom</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>" +
    "- THINGAMAJIG by <a href=\"http://freemusicarchive.org/music/Jason_Shaw/\">Jason Shaw</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/us/\">Attribution 3.0 United States</a>)<br/>"  +
    "<br/>" +
    "- Turbo Tornado by <a href=\"http://dig.ccmixter.org/people/admiralbob77\">Admiral Bob</a> (<a href=\"https://creativecommons.org/licenses/by/3.0/\">Attribution 3.0 Unported</a>)<br/>"  +
    "<br/>";

}
