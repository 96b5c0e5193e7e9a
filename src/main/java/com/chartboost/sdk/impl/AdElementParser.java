/*
 * Reads the Ad element's "id" attribute and hands the InLine or Wrapper child to the matching
 * parser. It returns either a ParsedAd carrying that id or the child parser's OutcomeFailure,
 * typed as a plain Object.
 */
package com.chartboost.sdk.impl;

import org.w3c.dom.Element;

import unnamed.Outcome;
import unnamed.OutcomeCompanion;
import unnamed.OutcomeFailure;

/**
 * Parses a single <Ad> element into a ParsedAd (Inline or Wrapper).
 */
public final class AdElementParser {
    public static final AdElementParser INSTANCE = new AdElementParser();

    /**
     * The result is either a ParsedAd or an OutcomeFailure, so callers must check with instanceof
     * before casting.
     */
    public final Object parseAd(Element adElement, ParseContext context) {
        XmlHelper xmlHelper = XmlHelper.INSTANCE;
        String attribute = xmlHelper.getAttribute(adElement, "id");
        Element inlineElement = xmlHelper.getChild(adElement, "InLine");
        Element wrapperElement = xmlHelper.getChild(adElement, "Wrapper");
        // InLine is checked first, so when an element has both children, the Wrapper child is
        // never parsed.
        if (inlineElement != null) {
            Object inlineResult = InlineAdParser.INSTANCE.parse(inlineElement, context);
            OutcomeCompanion companion = Outcome.Companion;
            // A failure is passed up unchanged, so its error code comes from InlineAdParser and
            // not from this class.
            if (inlineResult instanceof OutcomeFailure) {
                return inlineResult;
            }
            return new ParsedAd.Inline(attribute, (InlineAd) inlineResult);
        }
        if (wrapperElement != null) {
            Object wrapperResult = WrapperAdParser.INSTANCE.parse(wrapperElement, context);
            OutcomeCompanion companion = Outcome.Companion;
            if (wrapperResult instanceof OutcomeFailure) {
                return wrapperResult;
            }
            return new ParsedAd.Wrapper(attribute, (WrapperAd) wrapperResult);
        }
        OutcomeCompanion companion = Outcome.Companion;
        // Reached only when neither child exists, for example an empty Ad element, which yields
        // error code 101.
        return new OutcomeFailure(new ParseError("Ad element must contain InLine or Wrapper", Integer.valueOf(101)));
    }
}
