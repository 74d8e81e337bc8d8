package com.garrario.onegametrade.utils.down.dialog.bean;

/**
 * Answer type of ApiService.upApp (a version file fetched by URL); no caller reads a field of it.
 */
public class VersionData {
}
