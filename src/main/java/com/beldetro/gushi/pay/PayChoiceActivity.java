/*
 * Declares PayChoiceActivity as a class with no members.
 */
package com.beldetro.gushi.pay;

public class PayChoiceActivity {}
