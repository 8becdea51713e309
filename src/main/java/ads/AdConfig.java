/*
 * These are process-wide static holders for the values of the one adview row. Every field is null
 * until something assigns it. The fields are numbered after the table columns, and index 14 goes
 * to its own named field instead of an adviewColumn field.
 */
package ads;

/**
 * The stored adview settings row, as SMART2_Splash.loadAdConfig copies it; column 14 is
 * privacyPolicyUrl.
 */
public class AdConfig {
    /**
     * The sequence skips 14, which privacyPolicyUrl below holds.
     */
    public static String adviewColumn0, adviewColumn1, adviewColumn2, adviewColumn3, adviewColumn4, adviewColumn5, adviewColumn6, adviewColumn7,
            adviewColumn8, adviewColumn9, adviewColumn10, adviewColumn11, adviewColumn12, adviewColumn13, adviewColumn15, adviewColumn16,
            adviewColumn17, adviewColumn18, adviewColumn19, adviewColumn20, adviewColumn21, adviewColumn22, adviewColumn23, adviewColumn24,
            adviewColumn25, adviewColumn26, adviewColumn27, adviewColumn28, adviewColumn29, adviewColumn30, adviewColumn31, adviewColumn32,
            adviewColumn33, adviewColumn34, adviewColumn35, adviewColumn36, adviewColumn37, adviewColumn38, adviewColumn39, adviewColumn40,
            adviewColumn41, adviewColumn42, adviewColumn43, adviewColumn44, adviewColumn45, adviewColumn46, adviewColumn47, adviewColumn48;
    public static String privacyPolicyUrl;
}
