/*
 * Gives a personality's id the same type as the model's ids.
 */
package grok.voice

typealias PersonalityId = model.Id
