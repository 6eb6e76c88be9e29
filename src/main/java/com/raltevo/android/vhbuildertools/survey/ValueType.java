/*
 * Type tags recorded alongside a UserJourneyEvent's value, which itself is stored as text.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum ValueType
{
	TypeString,
	TypeInteger,
	TypeDouble,
	TypeLong,
	TypeBoolean
}
