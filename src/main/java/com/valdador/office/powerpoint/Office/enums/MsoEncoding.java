package com.valdador.office.powerpoint.Office.enums;

public interface MsoEncoding {

	/**
	 * Thai codepage
	 */
	public final static int msoEncodingThai = 874;
	/**
	 * Japanese codepage
	 */
	public final static int msoEncodingJapaneseShiftJIS = 932;
	/**
	 * Simplified Chinese GB codepage
	 */
	public final static int msoEncodingSimplifiedChineseGBK = 936;
	/**
	 * Korean codepage
	 */
	public final static int msoEncodingKorean = 949;
	/**
	 * Chinese Big Five codepage
	 */
	public final static int msoEncodingTraditionalChineseBig5 = 950;
	/**
	 * UTF-16, little-endian byte order
	 */
	public final static int msoEncodingUnicodeLittleEndian = 1200;
	/**
	 * UTF-16, big-endian byte order
	 */
	public final static int msoEncodingUnicodeBigEndian = 1201;
	/**
	 * Central European codepage
	 */
	public final static int msoEncodingCentralEuropean = 1250;
	/**
	 * Cyrillic codepage
	 */
	public final static int msoEncodingCyrillic = 1251;
	/**
	 * Western European codepage
	 */
	public final static int msoEncodingWestern = 1252;
	/**
	 * Greek codepage
	 */
	public final static int msoEncodingGreek = 1253;
	/**
	 * Turkish codepage
	 */
	public final static int msoEncodingTurkish = 1254;
	/**
	 * Hebrew codepage
	 */
	public final static int msoEncodingHebrew = 1255;
	/**
	 * Arabic codepage
	 */
	public final static int msoEncodingArabic = 1256;
	/**
	 * Baltic codepage
	 */
	public final static int msoEncodingBaltic = 1257;
	/**
	 * Vietnamese codepage
	 */
	public final static int msoEncodingVietnamese = 1258;
	/**
	 * Autodetect with no Japanese
	 */
	public final static int msoEncodingAutoDetect = 50001;
	/**
	 * Autoselect between JIS and Shift-JIS
	 */
	public final static int msoEncodingJapaneseAutoDetect = 50932;
	/**
	 * Autodetect Simplified Chinese
	 */
	public final static int msoEncodingSimplifiedChineseAutoDetect = 50936;
	/**
	 * Autodetect Korean
	 */
	public final static int msoEncodingKoreanAutoDetect = 50949;
	/**
	 * Autodetect Traditional Chinese
	 */
	public final static int msoEncodingTraditionalChineseAutoDetect = 50950;
	/**
	 * Autodetect Cyrillic script
	 */
	public final static int msoEncodingCyrillicAutoDetect = 51251;
	/**
	 * Autodetect Greek script
	 */
	public final static int msoEncodingGreekAutoDetect = 51253;
	/**
	 * Autodetect Arabic script
	 */
	public final static int msoEncodingArabicAutoDetect = 51256;
	/**
	 * Latin1 (ISO 8859-1)
	 */
	public final static int msoEncodingISO88591Latin1 = 28591;
	/**
	 * ISO 8859-2 codepage
	 */
	public final static int msoEncodingISO88592CentralEurope = 28592;
	/**
	 * ISO 8859-3 codepage
	 */
	public final static int msoEncodingISO88593Latin3 = 28593;
	/**
	 * ISO 8859-4 codepage
	 */
	public final static int msoEncodingISO88594Baltic = 28594;
	/**
	 * ISO 8859-5 codepage
	 */
	public final static int msoEncodingISO88595Cyrillic = 28595;
	/**
	 * ISO 8859-6 codepage
	 */
	public final static int msoEncodingISO88596Arabic = 28596;
	/**
	 * ISO 8859-7 codepage
	 */
	public final static int msoEncodingISO88597Greek = 28597;
	/**
	 * Hebrew codepage
	 */
	public final static int msoEncodingISO88598Hebrew = 28598;
	/**
	 * ISO 8859-9 Turkish codepage
	 */
	public final static int msoEncodingISO88599Turkish = 28599;
	/**
	 * Latin-9 codepage
	 */
	public final static int msoEncodingISO885915Latin9 = 28605;
	/**
	 * Hebrew Logical codepage
	 */
	public final static int msoEncodingISO88598HebrewLogical = 38598;
	/**
	 * ISO/JIS Japanese w/o half-width katakana codepage
	 */
	public final static int msoEncodingISO2022JPNoHalfwidthKatakana = 50220;
	/**
	 * Japanese JIS 1983 codepage
	 */
	public final static int msoEncodingISO2022JPJISX02021984 = 50221;
	/**
	 * Japanese JIS 1989 codepage
	 */
	public final static int msoEncodingISO2022JPJISX02011989 = 50222;
	/**
	 * Korean ISO codepage
	 */
	public final static int msoEncodingISO2022KR = 50225;
	/**
	 * Traditional Chinese ISO codepage
	 */
	public final static int msoEncodingISO2022CNTraditionalChinese = 50227;
	/**
	 * Simplified Chinese ISO codepage
	 */
	public final static int msoEncodingISO2022CNSimplifiedChinese = 50229;
	/**
	 * Western Macintosh codepage
	 */
	public final static int msoEncodingMacRoman = 10000;
	/**
	 * Japanese Macintosh codepage
	 */
	public final static int msoEncodingMacJapanese = 10001;
	/**
	 * Chinese Big Five Macintosh codepage
	 */
	public final static int msoEncodingMacTraditionalChineseBig5 = 10002;
	/**
	 * Korean Macintosh codepage
	 */
	public final static int msoEncodingMacKorean = 10003;
	/**
	 * Arabic Macintosh codepage
	 */
	public final static int msoEncodingMacArabic = 10004;
	/**
	 * Hebrew Macintosh codepage
	 */
	public final static int msoEncodingMacHebrew = 10005;
	/**
	 * Greek Macintosh codepage
	 */
	public final static int msoEncodingMacGreek1 = 10006;
	/**
	 * Cyrillic Macintosh codepage
	 */
	public final static int msoEncodingMacCyrillic = 10007;
	/**
	 * Chinese Simplified (GB2312) codepage
	 */
	public final static int msoEncodingMacSimplifiedChineseGB2312 = 10008;
	/**
	 * Romanian Macintosh codepage
	 */
	public final static int msoEncodingMacRomania = 10010;
	/**
	 * Ukrainian Macintosh codepage
	 */
	public final static int msoEncodingMacUkraine = 10017;
	/**
	 * Latin II Macintosh codepage
	 */
	public final static int msoEncodingMacLatin2 = 10029;
	/**
	 * Icelandic Macintosh codepage
	 */
	public final static int msoEncodingMacIcelandic = 10079;
	/**
	 * Turkish Macintosh codepage
	 */
	public final static int msoEncodingMacTurkish = 10081;
	/**
	 * Croatian Macintosh codepage
	 */
	public final static int msoEncodingMacCroatia = 10082;
	/**
	 * US/Canada EBCDIC codepage
	 */
	public final static int msoEncodingEBCDICUSCanada = 37;
	/**
	 * EBCDIC with full character set
	 */
	public final static int msoEncodingEBCDICInternational = 500;
	/**
	 * EBCDIC multilingual Latin-2 codepage
	 */
	public final static int msoEncodingEBCDICMultilingualROECELatin2 = 870;
	/**
	 * EBCDIC Greek codepage
	 */
	public final static int msoEncodingEBCDICGreekModern = 875;
	/**
	 * EBCDIC Turkish Latin-5 codepage
	 */
	public final static int msoEncodingEBCDICTurkishLatin5 = 1026;
	/**
	 * Germany codepage
	 */
	public final static int msoEncodingEBCDICGermany = 20273;
	/**
	 * Denmark/Norway codepage
	 */
	public final static int msoEncodingEBCDICDenmarkNorway = 20277;
	/**
	 * Finland/Sweden codepage
	 */
	public final static int msoEncodingEBCDICFinlandSweden = 20278;
	/**
	 * Italy codepage
	 */
	public final static int msoEncodingEBCDICItaly = 20280;
	/**
	 * Latin America/Spain codepage
	 */
	public final static int msoEncodingEBCDICLatinAmericaSpain = 20284;
	/**
	 * United Kingdom codepage
	 */
	public final static int msoEncodingEBCDICUnitedKingdom = 20285;
	/**
	 * Japanese (Katakana) Extended codepage
	 */
	public final static int msoEncodingEBCDICJapaneseKatakanaExtended = 20290;
	/**
	 * France codepage
	 */
	public final static int msoEncodingEBCDICFrance = 20297;
	/**
	 * Arabic EBCDIC codepage
	 */
	public final static int msoEncodingEBCDICArabic = 20420;
	/**
	 * Greek EBCDIC codepage
	 */
	public final static int msoEncodingEBCDICGreek = 20423;
	/**
	 * Hebrew EBCDIC codepage
	 */
	public final static int msoEncodingEBCDICHebrew = 20424;
	/**
	 * Korean EBCDIC codepage
	 */
	public final static int msoEncodingEBCDICKoreanExtended = 20833;
	/**
	 * Thai EBCDIC codepage
	 */
	public final static int msoEncodingEBCDICThai = 20838;
	/**
	 * Icelandic EBCDIC codepage
	 */
	public final static int msoEncodingEBCDICIcelandic = 20871;
	/**
	 * IBM Latin-5
	 */
	public final static int msoEncodingEBCDICTurkish = 20905;
	/**
	 * EBCDIC Cyrillic Russian codepage
	 */
	public final static int msoEncodingEBCDICRussian = 20880;
	/**
	 * EBCDIC Cyrillic Serbian-Bulgarian codepage
	 */
	public final static int msoEncodingEBCDICSerbianBulgarian = 21025;
	/**
	 * Japanese EBCDIC codepage (includes 1024 user-defined chars)
	 */
	public final static int msoEncodingEBCDICJapaneseKatakanaExtendedAndJapanese = 50930;
	/**
	 * US/Canada and Japanese EBCDIC codepage (includes 1024 user-defined chars)
	 */
	public final static int msoEncodingEBCDICUSCanadaAndJapanese = 50931;
	/**
	 * Extended/Wansung Korean EBCDIC codepage (includes 1880 user-def chars)
	 */
	public final static int msoEncodingEBCDICKoreanExtendedAndKorean = 50933;
	/**
	 * Simplified Chinese EBCDIC codepage (includes 1880 user-defined chars)
	 */
	public final static int msoEncodingEBCDICSimplifiedChineseExtendedAndSimplifiedChinese = 50935;
	/**
	 * US/Canada and Traditional Chinese EBCDIC codepage (includes 6204 user-defchars)
	 */
	public final static int msoEncodingEBCDICUSCanadaAndTraditionalChinese = 50937;
	/**
	 * Japanese (Latin) EBCDIC codepage (includes 4370 user-defined chars)
	 */
	public final static int msoEncodingEBCDICJapaneseLatinExtendedAndJapanese = 50939;
	/**
	 * United States 437
	 */
	public final static int msoEncodingOEMUnitedStates = 437;
	/**
	 * Greek 737
	 */
	public final static int msoEncodingOEMGreek437G = 737;
	/**
	 * Baltic 775
	 */
	public final static int msoEncodingOEMBaltic = 775;
	/**
	 * Multilingual Latin-1
	 */
	public final static int msoEncodingOEMMultilingualLatinI = 850;
	/**
	 * Eastern European with Latin-2 fonts
	 */
	public final static int msoEncodingOEMMultilingualLatinII = 852;
	/**
	 * Cyrillic 855
	 */
	public final static int msoEncodingOEMCyrillic = 855;
	/**
	 * Turkish 857
	 */
	public final static int msoEncodingOEMTurkish = 857;
	/**
	 * Portuguese 860
	 */
	public final static int msoEncodingOEMPortuguese = 860;
	/**
	 * Icelandic 861
	 */
	public final static int msoEncodingOEMIcelandic = 861;
	/**
	 * Hebrew (new) 862
	 */
	public final static int msoEncodingOEMHebrew = 862;
	/**
	 * Canadian French 863
	 */
	public final static int msoEncodingOEMCanadianFrench = 863;
	/**
	 * Arabic 864
	 */
	public final static int msoEncodingOEMArabic = 864;
	/**
	 * Nordic 865
	 */
	public final static int msoEncodingOEMNordic = 865;
	/**
	 * Cyrillic II Russian
	 */
	public final static int msoEncodingOEMCyrillicII = 866;
	/**
	 * Greek - Modern (legacy)
	 */
	public final static int msoEncodingOEMModernGreek = 869;
	/**
	 * EUC Japanese codepage
	 */
	public final static int msoEncodingEUCJapanese = 51932;
	/**
	 * EUC Chinese Simplified Chinese codepage
	 */
	public final static int msoEncodingEUCChineseSimplifiedChinese = 51936;
	/**
	 * EUC Korean codepage
	 */
	public final static int msoEncodingEUCKorean = 51949;
	/**
	 * EUC Taiwanese Traditional Chinese codepage
	 */
	public final static int msoEncodingEUCTaiwaneseTraditionalChinese = 51950;
	/**
	 * MSITSTF Devanagari (Indian Langauge Code Page)
	 */
	public final static int msoEncodingISCIIDevanagari = 57002;
	/**
	 * MSITSTF Bengali (Indian Langauge Code Page)
	 */
	public final static int msoEncodingISCIIBengali = 57003;
	/**
	 * MSITSTF Tamil (Indian Langauge Code Page)
	 */
	public final static int msoEncodingISCIITamil = 57004;
	/**
	 * MSITSTF Telugu (Indian Langauge Code Page)
	 */
	public final static int msoEncodingISCIITelugu = 57005;
	/**
	 * MSITSTF Assamese (Indian Langauge Code Page)
	 */
	public final static int msoEncodingISCIIAssamese = 57006;
	/**
	 * MSITSTF Oriya (Indian Langauge Code Page)
	 */
	public final static int msoEncodingISCIIOriya = 57007;
	/**
	 * MSITSTF Kannada (Indian Langauge Code Page)
	 */
	public final static int msoEncodingISCIIKannada = 57008;
	/**
	 * MSITSTF Malayalam (Indian Langauge Code Page)
	 */
	public final static int msoEncodingISCIIMalayalam = 57009;
	/**
	 * MSITSTF Gujarati (Indian Langauge Code Page)
	 */
	public final static int msoEncodingISCIIGujarati = 57010;
	/**
	 * MSITSTF Punjabi (Indian Langauge Code Page)
	 */
	public final static int msoEncodingISCIIPunjabi = 57011;
	/**
	 * Arabic ASMO
	 */
	public final static int msoEncodingArabicASMO = 708;
	/**
	 * Transparent Arabic
	 */
	public final static int msoEncodingArabicTransparentASMO = 720;
	/**
	 * Korean (Johab) codepage
	 */
	public final static int msoEncodingKoreanJohab = 1361;
	/**
	 * Taiwan CNS codepage
	 */
	public final static int msoEncodingTaiwanCNS = 20000;
	/**
	 * Taiwan TCA codepage
	 */
	public final static int msoEncodingTaiwanTCA = 20001;
	/**
	 * Taiwan Eten codepage
	 */
	public final static int msoEncodingTaiwanEten = 20002;
	/**
	 * Taiwan IBM5550 codepage
	 */
	public final static int msoEncodingTaiwanIBM5550 = 20003;
	/**
	 * Taiwan TeleText codepage
	 */
	public final static int msoEncodingTaiwanTeleText = 20004;
	/**
	 * Taiwan Wang codepage
	 */
	public final static int msoEncodingTaiwanWang = 20005;
	/**
	 * IA5 (IRV International Alphabet No. 5, 7-bit)
	 */
	public final static int msoEncodingIA5IRV = 20105;
	/**
	 * IA5 German (7-bit)
	 */
	public final static int msoEncodingIA5German = 20106;
	/**
	 * IA5 Swedish (7-bit)
	 */
	public final static int msoEncodingIA5Swedish = 20107;
	/**
	 * IA5 Norwegian (7-bit)
	 */
	public final static int msoEncodingIA5Norwegian = 20108;
	/**
	 * US-ASCII (7-bit)
	 */
	public final static int msoEncodingUSASCII = 20127;
	/**
	 * T.61
	 */
	public final static int msoEncodingT61 = 20261;
	/**
	 * ISO-6937 Non-Spacing Accent
	 */
	public final static int msoEncodingISO6937NonSpacingAccent = 20269;
	/**
	 * Russian Cyrillic (KOI8-R)
	 */
	public final static int msoEncodingKOI8R = 20866;
	/**
	 * Extended alpha lowercase
	 */
	public final static int msoEncodingExtAlphaLowercase = 21027;
	/**
	 * Ukrainian Cyrillic (KOI8-U)
	 */
	public final static int msoEncodingKOI8U = 21866;
	/**
	 * Europa 3
	 */
	public final static int msoEncodingEuropa3 = 29001;
	/**
	 * Chinese Simplified (HZ)
	 */
	public final static int msoEncodingHZGBSimplifiedChinese = 52936;
	/**
	 * Simplified Chinese (GB18030)
	 */
	public final static int msoEncodingSimplifiedChineseGB18030 = 54936;
	/**
	 * Unicode (UTF-7)
	 */
	public final static int msoEncodingUTF7 = 65000;
	/**
	 * Unicode (UTF-8)
	 */
	public final static int msoEncodingUTF8 = 65001;

}
