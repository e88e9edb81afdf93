/*
 * Builds six Koin modules once, when the class is loaded, by creating a fresh Module for each and
 * passing it to the invoke method of the matching KsVideoAdapter preset; the results are published
 * as static constants. Each preset gets its own new Module, so no two constants share an instance.
 */
package app.bootstrap;

import org.koin.core.module.Module;

public abstract class PresetStyles {

    public static final Module presetFirst;

    public static final Module presetSecond;

    public static final Module presetThird;

    public static final Module presetFourth;

    public static final Module presetFifth;

    public static final Module presetSixth;

    static {
        // Each style starts from new Module(false) and is then set up by the matching
        // KsVideoAdapter preset before being published.
        KsVideoAdapter ksVideoAdapter = KsVideoAdapter.presetFirst;
        Module firstStyle = new Module(false);
        // Fields are assigned only after invoke returns, so if any preset throws, class
        // initialization fails and the class cannot be used.
        ksVideoAdapter.invoke(firstStyle);
        presetFirst = firstStyle;

        KsVideoAdapter ksVideoAdapter2 = KsVideoAdapter.presetSecond;
        Module secondStyle = new Module(false);
        ksVideoAdapter2.invoke(secondStyle);
        presetSecond = secondStyle;

        KsVideoAdapter ksVideoAdapter3 = KsVideoAdapter.presetThird;
        Module thirdStyle = new Module(false);
        ksVideoAdapter3.invoke(thirdStyle);
        presetThird = thirdStyle;

        KsVideoAdapter ksVideoAdapter4 = KsVideoAdapter.presetFourth;
        Module fourthStyle = new Module(false);
        ksVideoAdapter4.invoke(fourthStyle);
        presetFourth = fourthStyle;

        KsVideoAdapter ksVideoAdapter5 = KsVideoAdapter.presetFifth;
        Module fifthStyle = new Module(false);
        ksVideoAdapter5.invoke(fifthStyle);
        presetFifth = fifthStyle;

        KsVideoAdapter ksVideoAdapter6 = KsVideoAdapter.presetSixth;
        Module sixthStyle = new Module(false);
        ksVideoAdapter6.invoke(sixthStyle);
        presetSixth = sixthStyle;
    }
}
