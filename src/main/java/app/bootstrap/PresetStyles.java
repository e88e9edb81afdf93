package app.bootstrap;

import style.Style;

/**
 * Six shared styles, each built once when this class first loads and reused afterwards.
 */
public abstract class PresetStyles {

    public static final Style presetFirst;

    public static final Style presetSecond;

    public static final Style presetThird;

    public static final Style presetFourth;

    public static final Style presetFifth;

    public static final Style presetSixth;

    static {
        // Each style starts from new Style(false) and is then set up by the matching
        // KsVideoAdapter preset before being published.
        KsVideoAdapter ksVideoAdapter = KsVideoAdapter.presetFirst;
        // Built in a local and assigned only after invoke returns, so the field never holds a
        // style whose setup has not run.
        Style firstStyle = new Style(false);
        ksVideoAdapter.invoke(firstStyle);
        presetFirst = firstStyle;

        KsVideoAdapter ksVideoAdapter2 = KsVideoAdapter.presetSecond;
        Style secondStyle = new Style(false);
        ksVideoAdapter2.invoke(secondStyle);
        presetSecond = secondStyle;

        KsVideoAdapter ksVideoAdapter3 = KsVideoAdapter.presetThird;
        Style thirdStyle = new Style(false);
        ksVideoAdapter3.invoke(thirdStyle);
        presetThird = thirdStyle;

        KsVideoAdapter ksVideoAdapter4 = KsVideoAdapter.presetFourth;
        Style fourthStyle = new Style(false);
        ksVideoAdapter4.invoke(fourthStyle);
        presetFourth = fourthStyle;

        KsVideoAdapter ksVideoAdapter5 = KsVideoAdapter.presetFifth;
        Style fifthStyle = new Style(false);
        ksVideoAdapter5.invoke(fifthStyle);
        presetFifth = fifthStyle;

        KsVideoAdapter ksVideoAdapter6 = KsVideoAdapter.presetSixth;
        Style sixthStyle = new Style(false);
        ksVideoAdapter6.invoke(sixthStyle);
        presetSixth = sixthStyle;
    }
}
