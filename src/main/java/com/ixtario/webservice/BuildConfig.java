package com.ixtario.webservice;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixtario.webservice";
  public static final String BUILD_TYPE = "prod";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String CAMPAIGN_URL = "https://portal.example/announcement/mobile?sid=";
  public static final String CREW_SSO_FAQ_PAGE = "https://sso.portal.example/sso/faq";
  public static final String CTRAC_URL = "https://tracking.example";
  public static final String LDAP_URL = "https://portal.example";
  public static final String LIVE_CHAT = "https://livechat.portal.example";
  public static final String MAINTENANCE_URL = "https://functions.example/maintenanceCheckProd";
  public static final String PRE_CHECK_URL = "https://portal.example";
  public static final String RCL_HOME_URL = "https://portal.example/";
  public static final String RCT_URL = "https://travel.example";
  public static final String ROOT = "index.php/websvc";
  public static final String RPSP_URL = "https://api.portal.example";
  public static final String SALES_FOCE_LIVE_CHAT = "https://livechat.portal.example/rcg-online-help/#/";
  public static final String SALES_FORCE_URL = "https://crm.example";
  public static final String SERVICE_URL = "https://api.portal.example";
  public static final String username = "";
}
