/*
 * Switches the span cache off by system property and expects getSpans to return a new list on each
 * call.
 */
package com.er.mixin;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class CoatingModelSpanMixinOffTest {
    @Test
    public void rebuildsCoatingSpansWhenSwitchedOff() {
        System.setProperty("er.coatingModelSpanCache", "no");
        assertFalse(CoatingModelSpanMixinTest.shared("er_animations", "item/coating/gold"));
    }
}
