/*
 * Type with no fields, for responses whose data part is ignored.
 */
package com.beldetro.gushi.me.bean.response;

public class EmptyResponse {
}
