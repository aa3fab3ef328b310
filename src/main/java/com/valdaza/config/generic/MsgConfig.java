package com.valdaza.config.generic;

/**
 * Every field is a compile-time String constant. javac copies the value into each class that reads
 * it, so editing a value here changes nothing in a caller until that caller is also rebuilt.
 * Renaming a field breaks the build of its callers, but editing only a value does not.
 */
public final class MsgConfig {
	
	/**
	 * The EX, ER and MS families differ only by their letter prefix. All three are plain Strings,
	 * so any method that accepts one family's code will accept a code from the others without a
	 * compile error.
	 */
	public static final String EX00001 = "EX00001";
	public static final String EX00002 = "EX00002";
	public static final String EX00003 = "EX00003";
	public static final String EX00004 = "EX00004";
	public static final String EX00005 = "EX00005";
	public static final String EX00006 = "EX00006";
	public static final String EX00007 = "EX00007";
	public static final String EX00008 = "EX00008";
	public static final String EX00009 = "EX00009";
	public static final String EX00010 = "EX00010";
	public static final String EX00011 = "EX00011";
	public static final String EX00012 = "EX00012";
	
	/**
	 * The 06 block is declared ahead of the 02 and 01 blocks. The file does not follow numeric
	 * order, so the position of a field says nothing about where its number falls.
	 */
	public static final String ER06000 = "ER06000";
	public static final String ER06001 = "ER06001";
	public static final String ER06002 = "ER06002";
	public static final String ER06003 = "ER06003";
	public static final String ER06004 = "ER06004";
	public static final String ER06005 = "ER06005";
	public static final String ER06006 = "ER06006";
	public static final String ER06007 = "ER06007";
	public static final String ER06008 = "ER06008";
	public static final String ER06009 = "ER06009";
	public static final String ER06010 = "ER06010";
	public static final String ER06011 = "ER06011";
	public static final String ER06012 = "ER06012";
	public static final String ER06013 = "ER06013";
	public static final String ER06014 = "ER06014";
	public static final String ER06015 = "ER06015";
	public static final String ER06016 = "ER06016";
	public static final String ER06017 = "ER06017";
	public static final String ER06018 = "ER06018";
	public static final String ER06019 = "ER06019";
	public static final String ER06020 = "ER06020";
	public static final String ER06021 = "ER06021";
	public static final String ER06022 = "ER06022";
	public static final String ER06023 = "ER06023";
	public static final String ER06024 = "ER06024";
	public static final String ER06025 = "ER06025";
	public static final String ER06026 = "ER06026";
	public static final String ER06027 = "ER06027";
	public static final String ER06028 = "ER06028";
	public static final String ER06029 = "ER06029";
	public static final String ER06030 = "ER06030";
	public static final String ER06031 = "ER06031";
	public static final String ER06032 = "ER06032";
	public static final String ER06033 = "ER06033";
	public static final String ER06034 = "ER06034";
	public static final String ER06035 = "ER06035";
	public static final String ER06036 = "ER06036";
	public static final String ER06037 = "ER06037";
	public static final String ER06038 = "ER06038";
	public static final String ER06039 = "ER06039";
	public static final String ER06040 = "ER06040";
	public static final String ER06041 = "ER06041";
	public static final String ER06042 = "ER06042";
	public static final String ER06043 = "ER06043";
	
	/**
	 * The ER02 codes run here from ER02001 through ER02123 without gaps, and continue past the
	 * blank line below. Adding a code inside this run means choosing ER02124 or later, or a number
	 * above ER02200.
	 */
	public static final String ER02001 = "ER02001";
	public static final String ER02002 = "ER02002";
	public static final String ER02003 = "ER02003";
	public static final String ER02004 = "ER02004";
	public static final String ER02005 = "ER02005";
	public static final String ER02006 = "ER02006";
	public static final String ER02007 = "ER02007";
	public static final String ER02008 = "ER02008";
	public static final String ER02009 = "ER02009";
	public static final String ER02010 = "ER02010";
	public static final String ER02011 = "ER02011";
	public static final String ER02012 = "ER02012";
	public static final String ER02013 = "ER02013";
	public static final String ER02014 = "ER02014";
	public static final String ER02015 = "ER02015";
	public static final String ER02016 = "ER02016";
	public static final String ER02017 = "ER02017";
	public static final String ER02018 = "ER02018";//PRINTING STATUS
	public static final String ER02019 = "ER02019";//PRINTING STATUS
	public static final String ER02020 = "ER02020";
	public static final String ER02021 = "ER02021";
	public static final String ER02022 = "ER02022";
	public static final String ER02023 = "ER02023";
	public static final String ER02024 = "ER02024";
	public static final String ER02025 = "ER02025";
	public static final String ER02026 = "ER02026";
	
	/**
	 * This run continues the ER02 numbering from the line above. The blank line and the trailing
	 * spaces on these lines carry no meaning.
	 */
	public static final String ER02027 = "ER02027"; 
	public static final String ER02028 = "ER02028";
	public static final String ER02029 = "ER02029"; 
	public static final String ER02030 = "ER02030";  
	public static final String ER02031 = "ER02031"; 
	public static final String ER02032 = "ER02032";
	public static final String ER02033 = "ER02033";  
	public static final String ER02034 = "ER02034"; 
	public static final String ER02035 = "ER02035";  		
	public static final String ER02036 = "ER02036"; 
	public static final String ER02037 = "ER02037";
	public static final String ER02038 = "ER02038";  
	public static final String ER02039 = "ER02039";  
	public static final String ER02040 = "ER02040";  
	public static final String ER02041 = "ER02041";  
	public static final String ER02042 = "ER02042";  
	public static final String ER02043 = "ER02043";
	public static final String ER02044 = "ER02044";  
	public static final String ER02045 = "ER02045";  
	public static final String ER02046 = "ER02046";  
	public static final String ER02047 = "ER02047";  
	public static final String ER02048 = "ER02048";    
	public static final String ER02049 = "ER02049";  
	public static final String ER02050 = "ER02050";  
	public static final String ER02051 = "ER02051";  
	public static final String ER02052 = "ER02052";  
	public static final String ER02053 = "ER02053";  
	public static final String ER02054 = "ER02054";
	public static final String ER02055 = "ER02055";
	public static final String ER02056 = "ER02056";
	public static final String ER02057 = "ER02057";
	public static final String ER02058 = "ER02058";
	public static final String ER02059 = "ER02059";
	public static final String ER02060 = "ER02060";
	public static final String ER02061 = "ER02061";
	public static final String ER02062 = "ER02062";
	public static final String ER02063 = "ER02063";
	public static final String ER02064 = "ER02064";
	public static final String ER02065 = "ER02065";
	public static final String ER02066 = "ER02066";
	public static final String ER02067 = "ER02067";
	public static final String ER02068 = "ER02068";
	public static final String ER02069 = "ER02069";
	public static final String ER02070 = "ER02070";
	public static final String ER02071 = "ER02071";
	public static final String ER02072 = "ER02072";
	public static final String ER02073 = "ER02073";
	public static final String ER02074 = "ER02074";
	public static final String ER02075 = "ER02075";
	public static final String ER02076 = "ER02076";
	public static final String ER02077 = "ER02077";
	public static final String ER02078 = "ER02078";
	public static final String ER02079 = "ER02079";
	public static final String ER02080 = "ER02080";
	public static final String ER02081 = "ER02081";
	public static final String ER02082 = "ER02082";
	public static final String ER02083 = "ER02083";
	public static final String ER02084 = "ER02084";
	public static final String ER02085 = "ER02085";
	public static final String ER02086 = "ER02086";
	public static final String ER02087 = "ER02087";
	public static final String ER02088 = "ER02088";
	public static final String ER02089 = "ER02089";
	public static final String ER02090 = "ER02090";
	public static final String ER02091 = "ER02091";
	public static final String ER02092 = "ER02092";
	public static final String ER02093 = "ER02093";
	public static final String ER02094 = "ER02094";
	public static final String ER02095 = "ER02095";
	public static final String ER02096 = "ER02096";
	public static final String ER02097 = "ER02097";
	public static final String ER02098 = "ER02098" ;
	public static final String ER02099 = "ER02099" ;
	public static final String ER02100 = "ER02100" ;
	public static final String ER02101 = "ER02101" ;
	public static final String ER02102 = "ER02102" ;
	public static final String ER02103 = "ER02103" ;
	public static final String ER02104 = "ER02104" ;
	public static final String ER02105 = "ER02105" ;
	public static final String ER02106 = "ER02106" ;
	public static final String ER02107 = "ER02107" ;
	public static final String ER02108 = "ER02108" ;
	public static final String ER02109 = "ER02109" ;
	public static final String ER02110 = "ER02110" ;
	public static final String ER02111 = "ER02111" ;  
	public static final String ER02112 = "ER02112" ;  
	public static final String ER02113 = "ER02113" ;  //AMS EXE  
	public static final String ER02114 = "ER02114" ;  //AMS EXE  
	public static final String ER02115 = "ER02115" ;  //Cancel Sale flag 
	public static final String ER02116 = "ER02116" ;  
	public static final String ER02117 = "ER02117" ;  
	public static final String ER02118 = "ER02118" ;  
	public static final String ER02119 = "ER02119" ;  
	public static final String ER02120 = "ER02120" ;  
	public static final String ER02121 = "ER02121" ;  
	public static final String ER02122 = "ER02122" ;  
	public static final String ER02123 = "ER02123" ; 
	/**
	 * ER02200 follows ER02123 with nothing between them. Values from ER02124 to ER02199 are unused
	 * in this file.
	 */
	public static final String ER02200 = "ER02200" ; 
//	CHEQUE MODULE MESSAGE
	public static final String MS02001 = "MS02001";
	/**
	 * These MS02 codes share the 02 digits with the ER02 block above. The cheque heading is only a
	 * comment and is the sole thing that groups them here.
	 */
	public static final String MS02002 = "MS02002";
	public static final String MS02003 = "MS02003";
	public static final String MS02004 = "MS02004";
	public static final String MS02005 = "MS02005";
	public static final String MS02006 = "MS02006";
	public static final String MS02007 = "MS02007";
	public static final String MS02008 = "MS02008";
	public static final String MS02009 = "MS02009";
	public static final String MS02010 = "MS02010";
	public static final String MS02011 = "MS02011";
	public static final String MS02012 = "MS02012";
	public static final String MS02013 = "MS02013";
	public static final String MS02014 = "MS02014";
	public static final String MS02015 = "MS02015";
	public static final String MS02016 = "MS02016";
	public static final String MS02017 = "MS02017";
	public static final String MS02018 = "MS02018";
	public static final String MS02019 = "MS02019";
	public static final String MS02020 = "MS02020";
	public static final String MS02021 = "MS02021";
	public static final String MS02022 = "MS02022";
	public static final String MS02023 = "MS02023";
	public static final String MS02024 = "MS02024";
	/**
	 * ER00001 to ER00003 are declared at the end of the MS02 run, under the cheque heading,
	 * although their prefix and digits differ from the MS02 codes around them.
	 */
	public static final String ER00001 = "ER00001";
	public static final String ER00002 = "ER00002";
	public static final String ER00003 = "ER00003";
//	GENERIC MODULE
	public static final String MS01001 = "MS01001";
	/**
	 * The MS01 codes run without gaps from MS01001 to MS01041. The next one in this run would be
	 * MS01042, but check the whole file first.
	 */
	public static final String MS01002 = "MS01002";
	public static final String MS01003 = "MS01003";
	public static final String MS01004 = "MS01004";
	public static final String MS01005 = "MS01005";
	public static final String MS01006 = "MS01006";
	public static final String MS01007 = "MS01007";
	public static final String MS01008 = "MS01008";	
	public static final String MS01009 = "MS01009";
	public static final String MS01010 = "MS01010";
	public static final String MS01011 = "MS01011";	
	public static final String MS01012 = "MS01012";
	public static final String MS01013 = "MS01013";
	public static final String MS01014 = "MS01014";//LD_SALEFILL
	public static final String MS01015 = "MS01015";//AMS EXE
	public static final String MS01016 = "MS01016";//AMS EXE
	public static final String MS01017 = "MS01017";//LD_SALEFILL
	public static final String MS01018 = "MS01018";
	public static final String MS01019 = "MS01019";
	public static final String MS01020 = "MS01020";
	public static final String MS01021 = "MS01021";
	public static final String MS01022 = "MS01022";
	public static final String MS01023 = "MS01023";
	public static final String MS01024 = "MS01024";
	public static final String MS01025 = "MS01025";
	public static final String MS01026 = "MS01026";
	public static final String MS01027 = "MS01027";
	public static final String MS01028 = "MS01028";
	public static final String MS01029 = "MS01029";
	public static final String MS01030 = "MS01030";
	public static final String MS01031 = "MS01031";
	public static final String MS01032 = "MS01032";
	public static final String MS01033 = "MS01033";
	public static final String MS01034 = "MS01034";
	public static final String MS01035 = "MS01035";
	public static final String MS01036 = "MS01036";
	public static final String MS01037 = "MS01037";
	public static final String MS01038 = "MS01038";
	public static final String MS01039 = "MS01039";
	public static final String MS01040 = "MS01040";
	public static final String MS01041 = "MS01041";
	
	
	/**
	 * The ER01 codes are the longest run in the file. Within it the numbers are contiguous only up
	 * to a point, so the run cannot be relied on as a range by taking its first and last numbers.
	 */
	public static final String ER01001 = "ER01001";
	public static final String ER01002 = "ER01002";
	public static final String ER01003 = "ER01003";
	public static final String ER01004 = "ER01004";
	public static final String ER01005 = "ER01005";
	public static final String ER01006 = "ER01006";
	public static final String ER01007 = "ER01007";
	public static final String ER01008 = "ER01008";
	public static final String ER01009 = "ER01009";
	public static final String ER01010 = "ER01010";
	public static final String ER01011 = "ER01011";
	public static final String ER01012 = "ER01012";
	public static final String ER01013 = "ER01013";
	public static final String ER01014 = "ER01014";
	public static final String ER01015 = "ER01015";
	public static final String ER01016 = "ER01016";
	public static final String ER01017 = "ER01017";
	public static final String ER01018 = "ER01018";
	public static final String ER01019 = "ER01019";
	public static final String ER01020 = "ER01020";
	public static final String ER01021 = "ER01021";
	public static final String ER01022 = "ER01022";
	public static final String ER01023 = "ER01023";
	public static final String ER01024 = "ER01024";
	public static final String ER01025 = "ER01025";
	public static final String ER01026 = "ER01026";
	public static final String ER01027 = "ER01027";
	public static final String ER01028 = "ER01028";
	public static final String ER01029 = "ER01029";
	public static final String ER01030 = "ER01030";
	public static final String ER01031 = "ER01031";
	public static final String ER01032 = "ER01032";
	public static final String ER01033 = "ER01033";
	public static final String ER01034 = "ER01034";
	public static final String ER01035 = "ER01035";
	public static final String ER01036 = "ER01036";
	public static final String ER01037 = "ER01037";
	public static final String ER01038 = "ER01038";
	public static final String ER01039 = "ER01039";
	public static final String ER01040 = "ER01040";
	public static final String ER01041 = "ER01041";
	public static final String ER01042 = "ER01042";
	public static final String ER01043 = "ER01043";
	public static final String ER01044 = "ER01044";
	public static final String ER01045 = "ER01045";
	public static final String ER01046 = "ER01046";
	public static final String ER01047 = "ER01047";
	public static final String ER01048 = "ER01048";
	public static final String ER01049 = "ER01049";
	public static final String ER01050 = "ER01050";
	public static final String ER01051 = "ER01051";
	public static final String ER01052 = "ER01052";
	public static final String ER01053 = "ER01053";
	public static final String ER01054 = "ER01054";
	public static final String ER01055 = "ER01055";
	public static final String ER01056 = "ER01056";
	public static final String ER01057 = "ER01057";
	public static final String ER01058 = "ER01058";
	public static final String ER01059 = "ER01059";
	public static final String ER01060 = "ER01060";
	public static final String ER01061 = "ER01061";
	public static final String ER01062 = "ER01062";
	public static final String ER01063 = "ER01063";
	public static final String ER01064 = "ER01064";
	public static final String ER01065 = "ER01065";
	public static final String ER01066 = "ER01066";
	public static final String ER01067 = "ER01067";
	public static final String ER01068 = "ER01068";
	public static final String ER01069 = "ER01069";
	public static final String ER01070 = "ER01070";
	public static final String ER01071 = "ER01071";
	public static final String ER01072 = "ER01072";
	public static final String ER01073 = "ER01073";
	public static final String ER01074 = "ER01074";
	public static final String ER01075 = "ER01075";
	public static final String ER01076 = "ER01076";
	public static final String ER01077 = "ER01077";// refund module validation
	public static final String ER01078 = "ER01078";
	public static final String ER01079 = "ER01079";	//PRINTING
	public static final String ER01080 = "ER01080";	
	public static final String ER01081 = "ER01081";
	public static final String ER01082 = "ER01082";
	public static final String ER01083 = "ER01083";
	public static final String ER01084 = "ER01084";
	public static final String ER01085 = "ER01085";
	public static final String ER01086 = "ER01086";
	public static final String ER01087 = "ER01087";
	public static final String ER01088 = "ER01088";
	public static final String ER01089 = "ER01089";
	public static final String ER01090 = "ER01090";
	public static final String ER01091 = "ER01091";
	public static final String ER01092 = "ER01092";
	public static final String ER01093 = "ER01093";
	public static final String ER01094 = "ER01094";
	public static final String ER01095 = "ER01095";
	public static final String ER01096 = "ER01096";
	public static final String ER01097 = "ER01097";
	public static final String ER01098 = "ER01098"; //user_name validation
	public static final String ER01099 = "ER01099"; //user_name validation
	/**
	 * No ER01100 is declared. The run goes straight from ER01099 to ER01101.
	 */
	public static final String ER01101 = "ER01101";
	public static final String ER01102 = "ER01102";
	public static final String ER01103 = "ER01103"; // password pattern
	public static final String ER01104 = "ER01104";
	public static final String ER01105 = "ER01105"; //chequebookid is 0
	public static final String ER01106 = "ER01106"; //creditcard_bank
	public static final String ER01107 = "ER01107"; //creditcard_account_no
	public static final String ER01108 = "ER01108"; //creditcard_cardno
	public static final String ER01109 = "ER01109"; //debitcard_bank
	public static final String ER01110 = "ER01110"; //debitcard_account_no
	public static final String ER01111 = "ER01111"; //debitcard_cardno
	public static final String ER01112 = "ER01112"; //printing
	public static final String ER01113 = "ER01113"; //printing
	public static final String ER01114 = "ER01114"; //loginid is null
	public static final String ER01115 = "ER01115"; //loginid is null
	public static final String ER01116 = "ER01116"; // Coupon Status
	public static final String ER01117 = "ER01117"; // Credit /Debit card status
	public static final String ER01118 = "ER01118"; // delivering_promotion
	public static final String ER01119 = "ER01119"; // loginid
	public static final String ER01120 = "ER01120"; // seat_no
	public static final String ER01121 = "ER01121"; // train_no
	public static final String ER01122 = "ER01122"; // train_name
	public static final String ER01123 = "ER01123"; // reservation_no
	public static final String ER01124 = "ER01124"; // reservation_name
	public static final String ER01125 = "ER01125"; // desirable_vacate_time
	public static final String ER01126 = "ER01126"; // available_vacate_time
	public static final String ER01127 = "ER01127";
	public static final String ER01128 = "ER01128"; // student_card_date
	public static final String ER01129 = "ER01129"; // Wrong User Profile and Role
	public static final String ER01130 = "ER01130";
	public static final String ER01131 = "ER01131";
	public static final String ER01132 = "ER01132"; // Details Not found
	public static final String ER01133 = "ER01133"; // validation for DETAILED VALUE
	public static final String ER01134 = "ER01134";
	public static final String ER01135 = "ER01135"; // seat no 1 and 0 is valid
	public static final String ER01136 = "ER01136"; // seat no 1 and 0 is valid
	public static final String ER01137 = "ER01137"; // salary
	public static final String ER01138 = "ER01138";
	public static final String ER01139 = "ER01139";
	public static final String ER01140 = "ER01140";
	public static final String ER01141 = "ER01141";
	public static final String ER01142 = "ER01142";
	public static final String ER01143 = "ER01143";
	public static final String ER01144 = "ER01144";
	public static final String ER01145 = "ER01145";
	public static final String ER01146 = "ER01146";
	public static final String ER01147 = "ER01147";
	public static final String ER01148 = "ER01148";
	public static final String ER01149 = "ER01149";
	public static final String ER01150 = "ER01150";
	public static final String ER01151 = "ER01151";	//bill No Format
	public static final String ER01152 = "ER01152";	// SOLD
	public static final String ER01153 = "ER01153";
	public static final String ER01154 = "ER01154";
	public static final String ER01155 = "ER01155";
	public static final String ER01156 = "ER01156";
	public static final String ER01157 = "ER01157";
	public static final String ER01158 = "ER01158";
	public static final String ER01159 = "ER01159";
	public static final String ER01160 = "ER01160";
	public static final String ER01161 = "ER01161";
	public static final String ER01162 = "ER01162";
	public static final String ER01163 = "ER01163";
	public static final String ER01164 = "ER01164";
	public static final String ER01165 = "ER01165";
	public static final String ER01166 = "ER01166";
	public static final String ER01167 = "ER01167";
	public static final String ER01168 = "ER01168";
	public static final String ER01169 = "ER01169";//unique_colour_barcode
	public static final String ER01170 = "ER01170";//unique_colour_barcode
	public static final String ER01171 = "ER01171";
	public static final String ER01172 = "ER01172";
	public static final String ER01173 = "ER01173";
	public static final String ER01174 = "ER01174";//IndentInward
	public static final String ER01175 = "ER01175";//IndentInward
	public static final String ER01176 = "ER01176";//NPC msg
	public static final String ER01177 = "ER01177";//NPC NO MATCH
	public static final String ER01178 = "ER01178";//NPC msg	
	public static final String ER01179 = "ER01179";//order cancel
	public static final String ER01180 = "ER01180";//order cancel
	public static final String ER01181 = "ER01181";
	public static final String ER01182 = "ER01182";
	public static final String ER01183 = "ER01183";
	public static final String ER01184 = "ER01184";
	public static final String ER01185 = "ER01185";
	public static final String ER01186 = "ER01186";
	public static final String ER01187 = "ER01187";
	public static final String ER01188 = "ER01188";
	public static final String ER01189 = "ER01189";
	public static final String ER01190 = "ER01190";
	public static final String ER01191 = "ER01191";
	public static final String ER01192 = "ER01192";
	public static final String ER01193 = "ER01193";
	public static final String ER01194 = "ER01194";
	public static final String ER01195 = "ER01195";
	public static final String ER01196 = "ER01196";
	public static final String ER01197 = "ER01197";	//SAC INCOME
	public static final String ER01198 = "ER01198";
	public static final String ER01199 = "ER01199";
	public static final String ER01200 = "ER01200";
	public static final String ER01201 = "ER01201";
	public static final String ER01202 = "ER01202";
	public static final String ER01203 = "ER01203";	//RO Empty
	public static final String ER01204 = "ER01204";	//RO Empty
	public static final String ER01205 = "ER01205";	//RO Empty
	public static final String ER01206 = "ER01206";	//RO Empty
	public static final String ER01207 = "ER01207";	//RO Empty
	public static final String ER01208 = "ER01208";	//RO Empty
	public static final String ER01209 = "ER01209";	//BILL NO MISMATCH
	public static final String ER01210 = "ER01210";	//BILL NO MISMATCH
	public static final String ER01211 = "ER01211";
	public static final String ER01212 = "ER01212";	
	public static final String ER01213 = "ER01213";
	public static final String ER01214 = "ER01214";
	public static final String ER01215 = "ER01215";//SLST
	public static final String ER01216 = "ER01216";//SLST
	public static final String ER01217 = "ER01217";//SLST
	public static final String ER01218 = "ER01218";
	public static final String ER01219 = "ER01219";
	public static final String ER01220 = "ER01220";
	public static final String ER01221 = "ER01221";	//LD-SALE-FILL
	public static final String ER01222 = "ER01222";	//LD-SALE-FILL	
	public static final String ER01223 = "ER01223";	//LD-SALE-FILL	
	public static final String ER01224 = "ER01224";	//LD-SALE-FILL	
	public static final String ER01225 = "ER01225";	//LD-SALE-FILL	
	public static final String ER01226 = "ER01226";	
	public static final String ER01227 = "ER01227";	
	public static final String ER01228 = "ER01228";
	public static final String ER01229 = "ER01229";
	public static final String ER01230 = "ER01230";
	public static final String ER01231 = "ER01231";	
	public static final String ER01232 = "ER01232";	
	public static final String ER01233 = "ER01233";	
	public static final String ER01234 = "ER01234";
	public static final String ER01235 = "ER01235";
	public static final String ER01236 = "ER01236";
	public static final String ER01237 = "ER01237";
	public static final String ER01238 = "ER01238";
	public static final String ER01239 = "ER01239";
	public static final String ER01240 = "ER01240";
	public static final String ER01241 = "ER01241";
	public static final String ER01242 = "ER01242";
	public static final String ER01243 = "ER01243";
	public static final String ER01244 = "ER01244";
	public static final String ER01245 = "ER01245";
	public static final String ER01246 = "ER01246";
	public static final String ER01247 = "ER01247";
	public static final String ER01248 = "ER01248";
	public static final String ER01249 = "ER01249";
	public static final String ER01250 = "ER01250";
	public static final String ER01251 = "ER01251";
	public static final String ER01252 = "ER01252";
	public static final String ER01253 = "ER01253";
	public static final String ER01254 = "ER01254";
	public static final String ER01255 = "ER01255";
	public static final String ER01256 = "ER01256";
	public static final String ER01257 = "ER01257";
	public static final String ER01258 = "ER01258";
	public static final String ER01259 = "ER01259";
	public static final String ER01260 = "ER01260";
	public static final String ER01261 = "ER01261";
	public static final String ER01262 = "ER01262";
	public static final String ER01263 = "ER01263";
	public static final String ER01264 = "ER01264";
	public static final String ER01265 = "ER01265";
	public static final String ER01266 = "ER01266";
	public static final String ER01267 = "ER01267";
	public static final String ER01268 = "ER01268";
	public static final String ER01269 = "ER01269";
	public static final String ER01270 = "ER01270";
	public static final String ER01271 = "ER01271";
	public static final String ER01272 = "ER01272";
	public static final String ER01273 = "ER01273";
	public static final String ER01274 = "ER01274";
	public static final String ER01275 = "ER01275";
	public static final String ER01276 = "ER01276";//Sales
	public static final String ER01277 = "ER01277";// Money _Recevied 
	public static final String ER01278 = "ER01278";// Money _Recevied
	public static final String ER01279 = "ER01279";// Advance billing error
	public static final String ER01280 = "ER01280";
	public static final String ER01281 = "ER01281";
	public static final String ER01282 = "ER01282";
	public static final String ER01283 = "ER01283";
	public static final String ER01284 = "ER01284";
	public static final String ER01285 = "ER01285";//loginid
	public static final String ER01286 = "ER01286";//ven_code
	public static final String ER01287 = "ER01287";
	public static final String ER01288 = "ER01288";
	public static final String ER01289 = "ER01289";
	public static final String ER01290 = "ER01290";//AH
	public static final String ER01291 = "ER01291";//AH
	public static final String ER01292 = "ER01292";//AH
	public static final String ER01293 = "ER01293";//AH
	public static final String ER01294 = "ER01294";//AH
	public static final String ER01295 = "ER01295";//AH
	public static final String ER01296 = "ER01296";//AH
	public static final String ER01297 = "ER01297";//adjustment
	public static final String ER01298 = "ER01298";
	public static final String ER01299 = "ER01299";
	public static final String ER01300 = "ER01300";
	public static final String ER01301 = "ER01301";
	public static final String ER01302 = "ER01302";// STW MR LD
	public static final String ER01303 = "ER01303";// STW MR LD
	public static final String ER01304 = "ER01304";// AH
	public static final String ER01305 = "ER01305";// Adjustment for vendor
	/**
	 * Numbering jumps here from ER01305 to ER01324, and it skips again several times through
	 * ER01389. Nothing in this file reserves the missing numbers.
	 */
	public static final String ER01324 = "ER01324";
	public static final String ER01325 = "ER01325";
	public static final String ER01339 = "ER01339";
	public static final String ER01342 = "ER01342";
	public static final String ER01344 = "ER01344";
	public static final String ER01345 = "ER01345";
	public static final String ER01369 = "ER01369";
	public static final String ER01370 = "ER01370";//Money Received 
	public static final String ER01371 = "ER01371";//Money Received
	public static final String ER01372 = "ER01372";
	public static final String ER01373 = "ER01373";//sales receipt
	public static final String ER01374 = "ER01374";
	public static final String ER01375 = "ER01375";//Finalization
	public static final String ER01376 = "ER01376";//Finalization
	public static final String ER01377 = "ER01377";
	public static final String ER01378 = "ER01378";
	public static final String ER01386 = "ER01386";
	public static final String ER01387 = "ER01387";
	public static final String ER01388 = "ER01388";
	public static final String ER01389 = "ER01389";
	
	/**
	 * The MS03 codes run without gaps from MS03001 to MS03047.
	 */
	public static final String MS03001 = "MS03001";
	public static final String MS03002 = "MS03002";
	public static final String MS03003 = "MS03003";
	public static final String MS03004 = "MS03004";
	public static final String MS03005 = "MS03005";
	public static final String MS03006 = "MS03006";
	public static final String MS03007 = "MS03007";
	public static final String MS03008 = "MS03008";
	public static final String MS03009 = "MS03009";
	public static final String MS03010 = "MS03010";
	public static final String MS03011 = "MS03011";
	public static final String MS03012 = "MS03012";
	public static final String MS03013 = "MS03013";
	public static final String MS03014 = "MS03014";
	public static final String MS03015 = "MS03015";//Tax Regi
	public static final String MS03016 = "MS03016";
	public static final String MS03017 = "MS03017";
	public static final String MS03018 = "MS03018";
	public static final String MS03019 = "MS03019";
	public static final String MS03020 = "MS03020";
	public static final String MS03021 = "MS03021";
	public static final String MS03022 = "MS03022";
	public static final String MS03023 = "MS03023";
	public static final String MS03024 = "MS03024";
	public static final String MS03025 = "MS03025";
	public static final String MS03026 = "MS03026";
	public static final String MS03027 = "MS03027";
	public static final String MS03028 = "MS03028";
	public static final String MS03029 = "MS03029";
	public static final String MS03030 = "MS03030";
	public static final String MS03031 = "MS03031";
	public static final String MS03032 = "MS03032";
	public static final String MS03033 = "MS03033";
	public static final String MS03034 = "MS03034";
	public static final String MS03035 = "MS03035";
	public static final String MS03036 = "MS03036";//interviewer_data
	public static final String MS03037 = "MS03037";
	public static final String MS03038 = "MS03038";
	public static final String MS03039 = "MS03039";
	public static final String MS03040 = "MS03040";
	public static final String MS03041 = "MS03041";
	public static final String MS03042 = "MS03042";
	public static final String MS03043 = "MS03043";
	public static final String MS03044 = "MS03044";//Prospect
	public static final String MS03045 = "MS03045";
	public static final String MS03046 = "MS03046";
	public static final String MS03047 = "MS03047";
	
	
	
	/**
	 * The ER03 codes from ER03001 to ER03074 are contiguous. Later ER03 codes start at ER03101,
	 * ER03201, ER03301, ER03501, ER03601 and ER03701. Each of those sub-ranges sits under its own
	 * heading comment.
	 */
	public static final String ER03001 = "ER03001";
	public static final String ER03002 = "ER03002";
	public static final String ER03003 = "ER03003";
	public static final String ER03004 = "ER03004";
	public static final String ER03005 = "ER03005";
	public static final String ER03006 = "ER03006";
	public static final String ER03007 = "ER03007";
	public static final String ER03008 = "ER03008";
	public static final String ER03009 = "ER03009";
	public static final String ER03010 = "ER03010";
	public static final String ER03011 = "ER03011";
	public static final String ER03012 = "ER03012";
	public static final String ER03013 = "ER03013";
	public static final String ER03014 = "ER03014";
	public static final String ER03015 = "ER03015";
	public static final String ER03016 = "ER03016";
	public static final String ER03017 = "ER03017";
	public static final String ER03018 = "ER03018";
	public static final String ER03019 = "ER03019";
	public static final String ER03020 = "ER03020";
	public static final String ER03021 = "ER03021";
	public static final String ER03022 = "ER03022";
	public static final String ER03023 = "ER03023";
	public static final String ER03024 = "ER03024";
	public static final String ER03025 = "ER03025";
	public static final String ER03026 = "ER03026";
	public static final String ER03027 = "ER03027";
	public static final String ER03028 = "ER03028";
	public static final String ER03029 = "ER03029";
	public static final String ER03030 = "ER03030";//PRINTING STAMP
	public static final String ER03031 = "ER03031";//PRINTING STAMP
	public static final String ER03032 = "ER03032";
	public static final String ER03033 = "ER03033";
	public static final String ER03034 = "ER03034";//INTERVIEWER_DATA
	public static final String ER03035 = "ER03035";//HOLDING_ACCOUNT
	public static final String ER03036 = "ER03036";//HOLDING_ACCOUNT
	public static final String ER03037 = "ER03037";//HOLDING_ACCOUNT
	public static final String ER03038 = "ER03038";//HOLDING_ACCOUNT
	public static final String ER03039 = "ER03039";
	public static final String ER03040 = "ER03040";
	public static final String ER03041 = "ER03041";
	public static final String ER03042 = "ER03042";
	public static final String ER03043 = "ER03043";
	public static final String ER03044 = "ER03044";// Customer Mobile No Duplicacy
	public static final String ER03045 = "ER03045";//Other Income
	public static final String ER03046 = "ER03046";
	public static final String ER03047 = "ER03047";
	public static final String ER03048 = "ER03048";
	public static final String ER03049 = "ER03049";
	public static final String ER03050 = "ER03050";
	public static final String ER03051 = "ER03051";
	public static final String ER03052 = "ER03052";
	public static final String ER03053 = "ER03053";
	public static final String ER03054 = "ER03054";
	public static final String ER03055 = "ER03055";
	public static final String ER03056 = "ER03056";
	public static final String ER03057 = "ER03057";	//validation with TelePhone No
	public static final String ER03058 = "ER03058";	//validation in AH2
	public static final String ER03059 = "ER03059";
	public static final String ER03060 = "ER03060";	//receipt
	public static final String ER03061 = "ER03061";
	public static final String ER03062 = "ER03062";
	public static final String ER03063 = "ER03063";
	public static final String ER03064 = "ER03064";
	public static final String ER03065 = "ER03065";
	public static final String ER03066 = "ER03066";
	public static final String ER03067 = "ER03067";
	public static final String ER03068 = "ER03068";
	public static final String ER03069 = "ER03069";
	public static final String ER03070 = "ER03070";	//Un Registered mobile no
	public static final String ER03071 = "ER03071";	//account list
	public static final String ER03072 = "ER03072";	//account list
	public static final String ER03073 = "ER03073";	//account list
	public static final String ER03074 = "ER03074";
	/**
	 * ER03101 starts a new sub-range after ER03074. Values from ER03075 to ER03100 are not used in
	 * this file.
	 */
	public static final String ER03101 = "ER03101";	//No Income Could be feeded
	public static final String ER03102 = "ER03102";	//No Income Could be feeded
	//Interview Data
	public static final String ER03201 = "ER03201";
	public static final String ER03202 = "ER03202";
	public static final String ER03203 = "ER03203";
	public static final String ER03204 = "ER03204";
	public static final String ER03205 = "ER03205";
	public static final String ER03206 = "ER03206";
	public static final String ER03207 = "ER03207";
	public static final String ER03208 = "ER03208";
	public static final String ER03209 = "ER03209";
	public static final String ER03210 = "ER03210";
	public static final String ER03211 = "ER03211";
	public static final String ER03212 = "ER03212";
	public static final String ER03213 = "ER03213";
	public static final String ER03214 = "ER03214";
	public static final String ER03215 = "ER03215";
	public static final String ER03216 = "ER03216";
	public static final String ER03217 = "ER03217";
	public static final String ER03218 = "ER03218";
	public static final String ER03219 = "ER03219";
	public static final String ER03220 = "ER03220";
	public static final String ER03221 = "ER03221";
	public static final String ER03222 = "ER03222";
	public static final String ER03223 = "ER03223";
	public static final String ER03224 = "ER03224";
	public static final String ER03225 = "ER03225";
	
	//Holding Account Statement
	public static final String ER03301 = "ER03301";
	public static final String ER03302 = "ER03302";
	public static final String ER03303 = "ER03303";
	public static final String ER03304 = "ER03304";
	public static final String ER03305 = "ER03305";
	public static final String ER03306 = "ER03306";
	public static final String ER03307 = "ER03307";
	public static final String ER03308 = "ER03308";
	public static final String ER03309 = "ER03309";
	public static final String ER03310 = "ER03310";
	
	//The Constraints regarding  OPTIONAL INFO
	public static final String ER03501 = "ER03501";//Salary for Optional
	public static final String ER03502 = "ER03502";//N/W for Optional 
	public static final String ER03503 = "ER03503";//Interest for optional Info
	public static final String ER03504 = "ER03504";//DOB for optional 
	public static final String ER03505 = "ER03505";//Name of the Education
	public static final String ER03506 = "ER03506";//N/W Details for Others
	public static final String ER03507 = "ER03507";//N/W Details for Agricultural
	public static final String ER03508 = "ER03508";//Income Details for Agriculture 
	public static final String ER03509 = "ER03509";//Income Details for Others 
	public static final String ER03510 = "ER03510";//Date Of Birth
	/**
	 * ER03999 is declared between ER03510 and ER03601, out of numeric order. Its high number keeps
	 * it apart from every numbered sub-range in the 03 block.
	 */
	public static final String ER03999 = "ER03999";//for any Value
	
	/**
	 * This pair starts the 036 sub-range. It is declared after ER03999, so file position again
	 * does not follow the number.
	 */
	public static final String ER03601 = "ER03601";	//refrence phone No check in optional info in RO
	public static final String ER03602 = "ER03602";	//look_up value check
	
	
	//The Constraints regarding CURRENT ACCOUNT
	public static final String ER03701 = "ER03701";
	public static final String ER03702 = "ER03702";
	public static final String ER03703 = "ER03703";
	
	/**
	 * The ER05 codes run without gaps from ER05001 to ER05032.
	 */
	public static final String ER05001 = "ER05001";
	public static final String ER05002 = "ER05002";
	public static final String ER05003 = "ER05003";
	public static final String ER05004 = "ER05004";
	public static final String ER05005 = "ER05005";
	public static final String ER05006 = "ER05006";
	public static final String ER05007 = "ER05007";
	public static final String ER05008 = "ER05008";
	public static final String ER05009 = "ER05009";
	public static final String ER05010 = "ER05010";
	public static final String ER05011 = "ER05011";
	public static final String ER05012 = "ER05012";
	public static final String ER05013 = "ER05013";
	public static final String ER05014 = "ER05014";
	public static final String ER05015 = "ER05015";
	public static final String ER05016 = "ER05016";
	public static final String ER05017 = "ER05017";
	public static final String ER05018 = "ER05018";
	public static final String ER05019 = "ER05019";
	public static final String ER05020 = "ER05020";
	public static final String ER05021 = "ER05021";
	public static final String ER05022 = "ER05022";
	public static final String ER05023 = "ER05023";
	public static final String ER05024 = "ER05024";
	public static final String ER05025 = "ER05025";
	public static final String ER05026 = "ER05026";
	public static final String ER05027 = "ER05027";
	public static final String ER05028 = "ER05028";
	public static final String ER05029 = "ER05029";
	public static final String ER05030 = "ER05030";
	public static final String ER05031 = "ER05031";
	public static final String ER05032 = "ER05032";

	 /**
	  * This is the only MS code with the 05 digits. Its leading space and the missing spaces
	  * around the equals sign do not affect the constant.
	  */
	 public static final String MS05001="MS05001"; 
	
	/**
	 * The ER07 codes run without gaps from ER07001 to ER07031.
	 */
	public static final String ER07001 = "ER07001";
	public static final String ER07002 = "ER07002";
	public static final String ER07003 = "ER07003";
	public static final String ER07004 = "ER07004";
	public static final String ER07005 = "ER07005";
	public static final String ER07006 = "ER07006";
	public static final String ER07007 = "ER07007";
	public static final String ER07008 = "ER07008";
	public static final String ER07009 = "ER07009";
	public static final String ER07010 = "ER07010";
	public static final String ER07011 = "ER07011";
	public static final String ER07012 = "ER07012";
	public static final String ER07013 = "ER07013";
	public static final String ER07014 = "ER07014";
	public static final String ER07015 = "ER07015";
	public static final String ER07016 = "ER07016";
	public static final String ER07017 = "ER07017";
	public static final String ER07018 = "ER07018";
	public static final String ER07019 = "ER07019";//PID Module
	public static final String ER07020 = "ER07020";
	public static final String ER07021 = "ER07021";
	public static final String ER07022 = "ER07022";
	public static final String ER07023 = "ER07023";
	public static final String ER07024 = "ER07024";
	public static final String ER07025 = "ER07025";
	public static final String ER07026 = "ER07026";
	public static final String ER07027 = "ER07027";
	public static final String ER07028 = "ER07028";
	public static final String ER07029 = "ER07029";
	public static final String ER07030 = "ER07030";
	public static final String ER07031 = "ER07031";

	
	/**
	 * The ER08 codes run without gaps from ER08001 to ER08022.
	 */
	public static final String ER08001 = "ER08001";
	public static final String ER08002 = "ER08002";
	public static final String ER08003 = "ER08003";
	public static final String ER08004 = "ER08004";
	public static final String ER08005 = "ER08005";
	public static final String ER08006 = "ER08006";
	public static final String ER08007 = "ER08007";
	public static final String ER08008 = "ER08008";
	public static final String ER08009 = "ER08009";
	public static final String ER08010 = "ER08010";
	public static final String ER08011 = "ER08011";
	public static final String ER08012 = "ER08012";
	public static final String ER08013 = "ER08013";
	public static final String ER08014 = "ER08014";
	public static final String ER08015 = "ER08015";
	public static final String ER08016 = "ER08016";
	public static final String ER08017 = "ER08017";
	public static final String ER08018 = "ER08018";
	public static final String ER08019 = "ER08019";
	public static final String ER08020 = "ER08020";
	public static final String ER08021 = "ER08021";
	public static final String ER08022 = "ER08022";
	
	/**
	 * These are the only MS codes with the 08 digits, and they come right after the ER08 run.
	 */
	public static final String MS08001 = "MS08001"; 
	public static final String MS08002 = "MS08002"; 
	
	/**
	 * The ER09 block holds only five codes, ER09001 to ER09005.
	 */
	public static final String ER09001 = "ER09001";
	public static final String ER09002 = "ER09002";
	public static final String ER09003 = "ER09003";
	public static final String ER09004 = "ER09004";
	public static final String ER09005 = "ER09005";
	
	/**
	 * The ER10 codes run without gaps from ER10001 to ER10033.
	 */
	public static final String ER10001 = "ER10001";
	public static final String ER10002 = "ER10002";
	public static final String ER10003 = "ER10003";
	public static final String ER10004 = "ER10004";
	public static final String ER10005 = "ER10005";
	public static final String ER10006 = "ER10006";
	public static final String ER10007 = "ER10007";
	public static final String ER10008 = "ER10008";
	public static final String ER10009 = "ER10009";//Gatepass Module
	public static final String ER10010 = "ER10010";
	public static final String ER10011 = "ER10011";
	public static final String ER10012 = "ER10012";
	public static final String ER10013 = "ER10013";
	public static final String ER10014 = "ER10014";
	public static final String ER10015 = "ER10015";
	public static final String ER10016 = "ER10016";
	public static final String ER10017 = "ER10017";
	public static final String ER10018 = "ER10018";
	public static final String ER10019 = "ER10019";
	public static final String ER10020 = "ER10020";
	public static final String ER10021 = "ER10021";
	public static final String ER10022 = "ER10022";
	public static final String ER10023 = "ER10023";
	public static final String ER10024 = "ER10024";
	public static final String ER10025 = "ER10025";
	public static final String ER10026 = "ER10026";
	public static final String ER10027 = "ER10027";
	public static final String ER10028 = "ER10028";
	public static final String ER10029 = "ER10029";
	public static final String ER10030 = "ER10030";
	public static final String ER10031 = "ER10031";
	public static final String ER10032 = "ER10032";
	public static final String ER10033 = "ER10033";
	
	/**
	 * This is the only code with the 11 digits, and it is the last field in the class.
	 */
	public static final String ER11001 = "ER11001";//overage
}
