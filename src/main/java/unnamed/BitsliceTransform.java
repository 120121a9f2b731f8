/*
 * Applies one fixed, straight-line boolean circuit of AND, OR, XOR and AND-NOT steps to the words
 * of a BitsliceState, so every bit position of those words is worked on in parallel. The state
 * object is handed in at construction and held by reference, so apply changes that object in place
 * and any other holder of it sees the new words. Inside apply, most slice fields act first as
 * inputs, then as scratch, then as holders of results. The statement order is therefore the data
 * flow: moving a line across another that writes a field it reads changes the result.
 */
package unnamed;

/**
 * Implements Permutation with one field and no other state, so repeated apply calls keep
 * transforming the same BitsliceState object.
 */
final class BitsliceTransform implements Permutation {

	/**
	 * Reference to the caller's word container; apply reads and writes only fields of this object,
	 * so the transform takes effect only when the caller keeps using the same instance afterwards.
	 */
	private final BitsliceState state;

	/**
	 * Stores the given state without checks; a null here makes the first statement of apply throw
	 * NullPointerException.
	 */
	private BitsliceTransform(final BitsliceState state)
	{
		this.state = state;
	}

	// Package-level entry point; the byte argument only tells this signature apart from the private one.
	BitsliceTransform(final BitsliceState state, final byte marker)
	{
		// Delegates to the private constructor and discards the marker value, so any byte gives
		// the same instance behaviour.
		this(state);
	}


	// Runs a fixed boolean circuit over the shared bitsliced state words; the byte arrays are not read.
    @Override
	public final void apply(byte[] state, final byte[] key)
    {
    	// The first group reads only slice29, slice45, slice53 and slice103. slice118 is used
    	// twice: its first value, slice29 & ~slice45, is consumed by the XOR into slice149 on the
    	// next line, and only then is slice118 overwritten.
    	this.state.slice118 = this.state.slice29 & ~this.state.slice45;
        this.state.slice149 = this.state.slice118 ^ this.state.slice149;
        // The second value of slice118 is (slice53 | slice45) ^ slice103. It is not read again
        // until it is masked by the rebuilt slice37 much further down.
        this.state.slice118 = this.state.slice53 | this.state.slice45;
        this.state.slice118 = this.state.slice103 ^ this.state.slice118;
        // slice88 holds slice45 ^ slice29 for reuse: slice141 adds slice53 to it, slice77 masks it
        // with ~slice53, and slice88 itself is read again once slice37 exists.
        this.state.slice88 = this.state.slice45 ^ this.state.slice29;
        this.state.slice141 = this.state.slice88 ^ this.state.slice53;
        this.state.slice77 = this.state.slice88 & ~this.state.slice53;
        // slice139 is slice45 & slice29; for example 12 & 10 gives 8. Several later terms are
        // derived from it.
        this.state.slice139 = this.state.slice45 & this.state.slice29;
        // Together with the next line this computes x ^ (x & ~y), which equals x & y, so slice140
        // ends as slice139 & slice53. With slice139 = 12 and slice53 = 10: 12 & ~10 = 4, and 12 ^
        // 4 = 8, which is 12 & 10.
        this.state.slice140 = this.state.slice139 & ~this.state.slice53;
        this.state.slice140 = this.state.slice139 ^ this.state.slice140;
        // slice159 and slice112 both start from slice53 | slice139. slice159 is XORed with the
        // incoming slice103, and slice112 is kept unmixed for a later step.
        this.state.slice159 = this.state.slice53 | this.state.slice139;
        this.state.slice159 = this.state.slice103 ^ this.state.slice159;
        this.state.slice112 = this.state.slice53 | this.state.slice139;
        // slice29 & ~(slice45 & slice29) equals slice29 & ~slice45. With 12 and 10: slice139 = 8,
        // 12 & ~8 = 4, and 12 & ~10 is also 4.
        this.state.slice104 = this.state.slice29 & ~this.state.slice139;
        this.state.slice67 = this.state.slice53 | this.state.slice104;
        this.state.slice67 = this.state.slice103 ^ this.state.slice67;
        // slice139 & ~slice53 is recomputed here because slice140 no longer holds it after its
        // rewrite. One copy is XORed with slice45 into slice164, the other with slice29 into
        // slice129.
        this.state.slice164 = this.state.slice139 & ~this.state.slice53;
        this.state.slice164 = this.state.slice45 ^ this.state.slice164;
        this.state.slice129 = this.state.slice139 & ~this.state.slice53;
        this.state.slice129 = this.state.slice29 ^ this.state.slice129;
        // The next group masks the old slice82 with ~slice34 before slice34 is itself updated
        // further down. It builds slice72 from slice34, slice100 and slice50 and XORs the result
        // into slice7.
        this.state.slice82 &= ~this.state.slice34;
        this.state.slice82 = this.state.slice99 ^ this.state.slice82;
        this.state.slice72 = this.state.slice34 | this.state.slice72;
        this.state.slice72 = this.state.slice100 ^ this.state.slice72;
        this.state.slice72 = this.state.slice50 & ~this.state.slice72;
        this.state.slice72 = this.state.slice82 ^ this.state.slice72;
        this.state.slice7 = this.state.slice72 ^ this.state.slice7;
        // A chain of XORs runs through slice133, slice73, slice85 and slice25. Each receives its
        // old value XORed with the previous link, so slice25 ends with (slice26 & slice34) ^
        // slice2 ^ old slice133 ^ old slice73 ^ old slice85 ^ old slice25. The three intermediate
        // links are overwritten at once below.
        this.state.slice72 = this.state.slice26 & this.state.slice34;
        this.state.slice72 = this.state.slice2 ^ this.state.slice72;
        this.state.slice133 = this.state.slice72 ^ this.state.slice133;
        this.state.slice73 = this.state.slice133 ^ this.state.slice73;
        this.state.slice85 = this.state.slice73 ^ this.state.slice85;
        this.state.slice25 = this.state.slice85 ^ this.state.slice25;
        // Products of the new slice25 with slice17. slice133 becomes (slice25 | slice17) ^
        // slice17, which is slice25 & ~slice17 (12 and 10 give 14 ^ 10 = 4). It is then masked by
        // slice33 and ~slice9 and held until slice1 is available.
        this.state.slice85 = this.state.slice17 & ~this.state.slice25;
        this.state.slice73 = this.state.slice25 | this.state.slice17;
        this.state.slice133 = this.state.slice25 | this.state.slice17;
        this.state.slice133 = this.state.slice17 ^ this.state.slice133;
        this.state.slice133 = this.state.slice33 & ~this.state.slice133;
        this.state.slice133 &= ~this.state.slice9;
        this.state.slice106 = this.state.slice25 | this.state.slice106;
        // slice117 is masked by ~slice34 and XORed with slice155. The result goes through slice132
        // into slice57, and slice132 is then reused as slice57 & slice41.
        this.state.slice117 &= ~this.state.slice34;
        this.state.slice117 = this.state.slice155 ^ this.state.slice117;
        this.state.slice132 = this.state.slice117 ^ this.state.slice132;
        this.state.slice57 = this.state.slice132 ^ this.state.slice57;
        this.state.slice132 = this.state.slice57 & this.state.slice41;
        // slice147 becomes ((slice132 ^ slice147) | slice3) ^ slice57. It is held until the
        // slice36 update reads it.
        this.state.slice147 = this.state.slice132 ^ this.state.slice147;
        this.state.slice147 |= this.state.slice3;
        this.state.slice147 = this.state.slice57 ^ this.state.slice147;
        // slice132 ^ (slice33 & slice132) equals slice132 & ~slice33. It is XORed into slice102,
        // which is then widened with slice25.
        this.state.slice117 = this.state.slice33 & this.state.slice132;
        this.state.slice117 = this.state.slice132 ^ this.state.slice117;
        this.state.slice102 = this.state.slice117 ^ this.state.slice102;
        this.state.slice102 = this.state.slice25 | this.state.slice102;
        // slice41 & ~(slice57 & slice41) equals slice41 & ~slice57. slice155 and slice72 both take
        // slice33 & ~slice117: slice72 is narrowed with slice3 at once, while slice155 waits for
        // slice66.
        this.state.slice117 = this.state.slice41 & ~this.state.slice132;
        this.state.slice155 = this.state.slice33 & ~this.state.slice117;
        this.state.slice72 = this.state.slice33 & ~this.state.slice117;
        this.state.slice72 = this.state.slice3 & ~this.state.slice72;
        // slice82 can be reused here because its earlier value has already been folded into
        // slice7.
        this.state.slice82 = this.state.slice117 ^ this.state.slice33;
        // slice100 ends as slice33 & slice41 & ~slice57. The incoming slice99 was already read by
        // the slice82 step, so overwriting it with slice3 & ~slice100 loses nothing needed later.
        this.state.slice100 = this.state.slice41 & ~this.state.slice57;
        this.state.slice100 = this.state.slice33 & this.state.slice100;
        this.state.slice99 = this.state.slice3 & ~this.state.slice100;
        // slice119 takes slice57 by XOR. Then slice119 ^ (slice25 | slice119 | slice3) equals
        // (slice25 | slice3) & ~slice119, and slice74 keeps that widened by slice49.
        this.state.slice119 = this.state.slice57 ^ this.state.slice119;
        this.state.slice74 = this.state.slice119 | this.state.slice3;
        this.state.slice74 = this.state.slice25 | this.state.slice74;
        this.state.slice74 = this.state.slice119 ^ this.state.slice74;
        this.state.slice74 = this.state.slice49 | this.state.slice74;
        // slice119 is reused only after slice74 has consumed its previous value. slice56 = slice33
        // & slice57 & ~slice3.
        this.state.slice119 = this.state.slice33 & this.state.slice57;
        this.state.slice56 = this.state.slice119 & ~this.state.slice3;
        // slice57 & ~slice41 is folded into slice154, and slice124 then becomes slice25 | (slice3
        // & slice154). Both fields are read again in the slice155 and slice124 steps below.
        this.state.slice124 = this.state.slice57 & ~this.state.slice41;
        this.state.slice154 = this.state.slice124 ^ this.state.slice154;
        this.state.slice124 = this.state.slice3 & this.state.slice154;
        this.state.slice124 = this.state.slice25 | this.state.slice124;
        // slice138 = slice57 | slice41 goes into slice66. slice72, still slice3 & ~(slice33 &
        // ~slice117), takes slice66, and the sum is added to slice102. slice99 becomes (slice138 ^
        // slice99) & ~slice25.
        this.state.slice138 = this.state.slice57 | this.state.slice41;
        this.state.slice66 = this.state.slice138 ^ this.state.slice66;
        this.state.slice72 = this.state.slice66 ^ this.state.slice72;
        this.state.slice102 = this.state.slice72 ^ this.state.slice102;
        this.state.slice99 = this.state.slice138 ^ this.state.slice99;
        this.state.slice99 &= ~this.state.slice25;
        // slice72 and slice66 are reused only after their previous values were consumed above.
        // From here on slice66 holds slice57 ^ slice41.
        this.state.slice72 = this.state.slice3 & ~this.state.slice57;
        this.state.slice66 = this.state.slice57 ^ this.state.slice41;
        // The slice81 chain combines slice33 & slice66 with slice117, slice3, slice119, slice25,
        // slice56, slice49 and slice102, then XORs the result into slice105. This must come before
        // slice105 is read as a mask in the slice26 group.
        this.state.slice81 = this.state.slice33 & this.state.slice66;
        this.state.slice81 = this.state.slice117 ^ this.state.slice81;
        this.state.slice81 = this.state.slice3 & ~this.state.slice81;
        this.state.slice81 = this.state.slice119 ^ this.state.slice81;
        this.state.slice81 &= ~this.state.slice25;
        this.state.slice81 = this.state.slice56 ^ this.state.slice81;
        this.state.slice81 = this.state.slice49 | this.state.slice81;
        this.state.slice81 = this.state.slice102 ^ this.state.slice81;
        this.state.slice105 = this.state.slice81 ^ this.state.slice105;
        // slice143 becomes slice66 ^ slice143 ^ slice3 and waits for the second slice124 chain.
        this.state.slice143 = this.state.slice66 ^ this.state.slice143;
        this.state.slice143 ^= this.state.slice3;
        // slice155 still holds slice33 & ~slice117 here. It becomes slice82 ^ ((slice66 ^
        // slice155) & ~slice3) and is XORed into slice106.
        this.state.slice155 = this.state.slice66 ^ this.state.slice155;
        this.state.slice155 &= ~this.state.slice3;
        this.state.slice155 = this.state.slice82 ^ this.state.slice155;
        this.state.slice106 = this.state.slice155 ^ this.state.slice106;
        // slice155 is rebuilt as slice82 ^ (slice3 & slice66) and added to slice99, which already
        // carries the slice138 term.
        this.state.slice155 = this.state.slice3 & this.state.slice66;
        this.state.slice155 = this.state.slice82 ^ this.state.slice155;
        this.state.slice99 = this.state.slice155 ^ this.state.slice99;
        // slice155 becomes slice154 ^ (slice3 | (slice132 ^ (slice33 & slice66))). slice124 then
        // becomes slice106 ^ ((slice155 ^ slice124) & ~slice49) and is XORed into slice0.
        this.state.slice155 = this.state.slice33 & this.state.slice66;
        this.state.slice155 = this.state.slice132 ^ this.state.slice155;
        this.state.slice155 |= this.state.slice3;
        this.state.slice155 = this.state.slice154 ^ this.state.slice155;
        this.state.slice124 = this.state.slice155 ^ this.state.slice124;
        this.state.slice124 &= ~this.state.slice49;
        this.state.slice124 = this.state.slice106 ^ this.state.slice124;
        this.state.slice0 = this.state.slice124 ^ this.state.slice0;
        // The second slice124 chain starts from slice33 & ~slice66. It goes through slice138,
        // slice3, slice100, ~slice25 and slice143, then through slice74 into slice14.
        this.state.slice124 = this.state.slice33 & ~this.state.slice66;
        this.state.slice124 = this.state.slice138 ^ this.state.slice124;
        this.state.slice124 |= this.state.slice3;
        this.state.slice124 = this.state.slice100 ^ this.state.slice124;
        this.state.slice124 &= ~this.state.slice25;
        this.state.slice124 = this.state.slice143 ^ this.state.slice124;
        this.state.slice74 = this.state.slice124 ^ this.state.slice74;
        this.state.slice14 = this.state.slice74 ^ this.state.slice14;
        // slice72 here is slice3 & ~slice57. It is combined with slice144, slice25, slice147,
        // slice49 and slice99, and the result is XORed into slice36.
        this.state.slice144 = this.state.slice66 ^ this.state.slice144;
        this.state.slice72 = this.state.slice144 ^ this.state.slice72;
        this.state.slice72 = this.state.slice25 | this.state.slice72;
        this.state.slice72 = this.state.slice147 ^ this.state.slice72;
        this.state.slice72 |= this.state.slice49;
        this.state.slice72 = this.state.slice99 ^ this.state.slice72;
        this.state.slice36 = this.state.slice72 ^ this.state.slice36;
        // slice72 = slice6 | slice36 uses the new slice36. Nothing writes slice72 again until a
        // term built from slice44 is XORed into it.
        this.state.slice72 = this.state.slice6 | this.state.slice36;
        // slice59 folds slice130 and slice18 into slice48. Each of the next steps masks its own
        // old contents with slice48 (slice48 & X, or slice48 & ~X) before XORing in a partner
        // word.
        this.state.slice59 = this.state.slice130 | this.state.slice59;
        this.state.slice59 = this.state.slice18 ^ this.state.slice59;
        this.state.slice48 = this.state.slice59 ^ this.state.slice48;
        this.state.slice70 &= this.state.slice48;
        this.state.slice70 = this.state.slice123 ^ this.state.slice70;
        this.state.slice150 = this.state.slice48 & ~this.state.slice150;
        this.state.slice150 = this.state.slice122 ^ this.state.slice150;
        this.state.slice150 &= ~this.state.slice86;
        this.state.slice131 = this.state.slice48 & ~this.state.slice131;
        this.state.slice131 = this.state.slice153 ^ this.state.slice131;
        this.state.slice93 = this.state.slice48 & ~this.state.slice93;
        this.state.slice93 = this.state.slice114 ^ this.state.slice93;
        this.state.slice93 = this.state.slice86 | this.state.slice93;
        this.state.slice93 = this.state.slice70 ^ this.state.slice93;
        // The rebuilt slice37 drives most of the following group. slice93 reads the incoming
        // slice103 here, before slice103 is rebuilt from slice149.
        this.state.slice37 = this.state.slice93 ^ this.state.slice37;
        this.state.slice93 = this.state.slice37 | this.state.slice103;
        this.state.slice93 = this.state.slice157 ^ this.state.slice93;
        this.state.slice93 = this.state.slice7 & ~this.state.slice93;
        // slice141 now holds slice45 ^ slice29 ^ slice53 ^ slice37.
        this.state.slice141 ^= this.state.slice37;
        // slice157 = slice140 ^ (slice37 & ~slice146), read with the incoming slice146. Then
        // slice157 ^ (slice157 & slice7) equals slice157 & ~slice7 (12 and 10 give 12 ^ 8 = 4), so
        // slice70 = slice61 & ~(slice157 & ~slice7).
        this.state.slice157 = this.state.slice37 & ~this.state.slice146;
        this.state.slice157 = this.state.slice140 ^ this.state.slice157;
        this.state.slice70 = this.state.slice157 & this.state.slice7;
        this.state.slice70 = this.state.slice157 ^ this.state.slice70;
        this.state.slice70 = this.state.slice61 & ~this.state.slice70;
        this.state.slice112 = this.state.slice37 | this.state.slice112;
        this.state.slice112 = this.state.slice77 ^ this.state.slice112;
        this.state.slice112 = this.state.slice7 & this.state.slice112;
        // The incoming slice89 is read here, before slice89 is rebuilt from slice21. slice118 is
        // finally masked by slice37 and joins slice159.
        this.state.slice159 &= ~this.state.slice37;
        this.state.slice159 = this.state.slice89 ^ this.state.slice159;
        this.state.slice159 = this.state.slice7 & ~this.state.slice159;
        this.state.slice118 = this.state.slice37 & ~this.state.slice118;
        this.state.slice118 = this.state.slice146 ^ this.state.slice118;
        this.state.slice159 = this.state.slice118 ^ this.state.slice159;
        // slice158 becomes slice53 ^ (slice158 & ~slice37), and slice93 becomes slice61 &
        // (slice158 ^ slice93).
        this.state.slice158 &= ~this.state.slice37;
        this.state.slice158 = this.state.slice53 ^ this.state.slice158;
        this.state.slice93 = this.state.slice158 ^ this.state.slice93;
        this.state.slice93 = this.state.slice61 & this.state.slice93;
        // slice140 = slice141 ^ (slice7 & ~(slice139 ^ (slice140 & ~slice37))) is added to
        // slice93, and the total is XORed into slice2.
        this.state.slice140 &= ~this.state.slice37;
        this.state.slice140 = this.state.slice139 ^ this.state.slice140;
        this.state.slice140 = this.state.slice7 & ~this.state.slice140;
        this.state.slice140 = this.state.slice141 ^ this.state.slice140;
        this.state.slice93 = this.state.slice140 ^ this.state.slice93;
        this.state.slice2 = this.state.slice93 ^ this.state.slice2;
        // slice93, slice140 and slice158 all receive slice135 | slice2, because each is later
        // combined along a separate path. slice118 becomes (slice2 | slice135) ^ slice135, which
        // is slice2 & ~slice135 (12 and 10 give 4).
        this.state.slice93 = this.state.slice135 | this.state.slice2;
        this.state.slice140 = this.state.slice135 | this.state.slice2;
        this.state.slice141 = this.state.slice135 & ~this.state.slice2;
        this.state.slice158 = this.state.slice135 | this.state.slice2;
        this.state.slice118 = this.state.slice2 | this.state.slice135;
        this.state.slice118 = this.state.slice135 ^ this.state.slice118;
        // This is the last read of the incoming slice103, so the rebuild from slice149 (set at the
        // top) comes after the steps that needed the old value.
        this.state.slice103 = this.state.slice37 | this.state.slice103;
        this.state.slice103 = this.state.slice149 ^ this.state.slice103;
        // slice67 = slice146 ^ (slice37 | slice67) goes into slice112. slice67 is then reused as
        // slice21 & ~slice37.
        this.state.slice67 = this.state.slice37 | this.state.slice67;
        this.state.slice67 = this.state.slice146 ^ this.state.slice67;
        this.state.slice112 = this.state.slice67 ^ this.state.slice112;
        this.state.slice67 = this.state.slice21 & ~this.state.slice37;
        // The incoming slice146 had to be read by the two steps above first. slice164 here still
        // holds slice45 ^ (slice139 & ~slice53).
        this.state.slice146 &= ~this.state.slice37;
        this.state.slice146 = this.state.slice164 ^ this.state.slice146;
        // slice149 and slice89 both take slice21 & (slice37 | slice5). slice164 is narrowed to
        // slice37 & ~slice5, and slice149 then becomes slice29 & ~(slice149 ^ slice164).
        this.state.slice164 = this.state.slice37 | this.state.slice5;
        this.state.slice149 = this.state.slice21 & this.state.slice164;
        this.state.slice89 = this.state.slice21 & this.state.slice164;
        this.state.slice164 &= ~this.state.slice5;
        this.state.slice149 = this.state.slice164 ^ this.state.slice149;
        this.state.slice149 = this.state.slice29 & ~this.state.slice149;
        this.state.slice164 = this.state.slice21 & ~this.state.slice37;
        this.state.slice157 = this.state.slice21 & this.state.slice37;
        // slice114 = slice5 & ~slice37 goes into slice89 and then, masked by slice84, into
        // slice101. slice114 itself becomes slice5 ^ (slice21 & slice5 & ~slice37).
        this.state.slice114 = this.state.slice5 & ~this.state.slice37;
        this.state.slice89 = this.state.slice114 ^ this.state.slice89;
        this.state.slice101 = this.state.slice89 ^ this.state.slice101;
        this.state.slice101 = this.state.slice84 & this.state.slice101;
        this.state.slice114 = this.state.slice21 & this.state.slice114;
        this.state.slice114 = this.state.slice5 ^ this.state.slice114;
        // slice89 = slice37 & slice5, and slice157 = slice114 ^ (slice29 & ~(slice89 ^ slice157)).
        this.state.slice89 = this.state.slice37 & this.state.slice5;
        this.state.slice157 = this.state.slice89 ^ this.state.slice157;
        this.state.slice157 = this.state.slice29 & ~this.state.slice157;
        this.state.slice157 = this.state.slice114 ^ this.state.slice157;
        // slice101 yields two values: OR with slice121 into slice153, then AND with slice121 back
        // into slice101. The OR must come first, because the AND overwrites slice101.
        this.state.slice153 = this.state.slice21 & this.state.slice89;
        this.state.slice153 = this.state.slice29 & ~this.state.slice153;
        this.state.slice153 = this.state.slice120 ^ this.state.slice153;
        this.state.slice101 = this.state.slice153 ^ this.state.slice101;
        this.state.slice153 = this.state.slice101 | this.state.slice121;
        this.state.slice101 = this.state.slice121 & this.state.slice101;
        // slice120 = slice29 & ~(slice21 & ~slice89). slice122 = slice37 ^ (slice21 & ~slice89) is
        // then masked by slice84 into slice96.
        this.state.slice120 = this.state.slice21 & ~this.state.slice89;
        this.state.slice120 = this.state.slice29 & ~this.state.slice120;
        this.state.slice122 = this.state.slice21 & ~this.state.slice89;
        this.state.slice122 = this.state.slice37 ^ this.state.slice122;
        this.state.slice96 = this.state.slice122 ^ this.state.slice96;
        this.state.slice96 = this.state.slice84 & ~this.state.slice96;
        // slice164 becomes slice89 ^ (slice21 & ~slice37). It is read unmasked for slice122 and
        // only afterwards narrowed to slice29 & slice164.
        this.state.slice164 = this.state.slice89 ^ this.state.slice164;
        this.state.slice122 = this.state.slice29 & this.state.slice164;
        this.state.slice122 = this.state.slice114 ^ this.state.slice122;
        this.state.slice122 = this.state.slice84 & ~this.state.slice122;
        this.state.slice164 = this.state.slice29 & this.state.slice164;
        // slice5 & ~(slice37 & slice5) equals slice5 & ~slice37; with 12 and 10 both give 4. The
        // result joins slice67, and slice164 = slice157 ^ (slice84 & ~(slice67 ^ slice164)).
        this.state.slice89 = this.state.slice5 & ~this.state.slice89;
        this.state.slice67 = this.state.slice89 ^ this.state.slice67;
        this.state.slice164 = this.state.slice67 ^ this.state.slice164;
        this.state.slice164 = this.state.slice84 & ~this.state.slice164;
        this.state.slice164 = this.state.slice157 ^ this.state.slice164;
        this.state.slice89 = this.state.slice21 & ~this.state.slice89;
        this.state.slice89 = this.state.slice37 ^ this.state.slice89;
        this.state.slice149 = this.state.slice89 ^ this.state.slice149;
        this.state.slice96 = this.state.slice149 ^ this.state.slice96;
        // This repeats the slice101 split. slice96 | slice121 feeds slice149 together with
        // slice164 and slice48, and slice121 & slice96 feeds slice96 and then slice34. slice158 =
        // slice149 & ~(slice135 | slice2).
        this.state.slice149 = this.state.slice96 | this.state.slice121;
        this.state.slice149 = this.state.slice164 ^ this.state.slice149;
        this.state.slice149 ^= this.state.slice48;
        this.state.slice158 = this.state.slice149 & ~this.state.slice158;
        this.state.slice96 = this.state.slice121 & this.state.slice96;
        this.state.slice96 = this.state.slice164 ^ this.state.slice96;
        this.state.slice34 = this.state.slice96 ^ this.state.slice34;
        // slice118 is still slice2 & ~slice135 here, and it is masked by the newly updated
        // slice34.
        this.state.slice96 = this.state.slice118 & ~this.state.slice34;
        // Two XOR chains: slice120 into slice122, slice101 and slice52, and slice122 into slice153
        // and slice62.
        this.state.slice120 = this.state.slice89 ^ this.state.slice120;
        this.state.slice122 = this.state.slice120 ^ this.state.slice122;
        this.state.slice101 = this.state.slice122 ^ this.state.slice101;
        this.state.slice52 = this.state.slice101 ^ this.state.slice52;
        this.state.slice153 = this.state.slice122 ^ this.state.slice153;
        this.state.slice62 = this.state.slice153 ^ this.state.slice62;
        // slice0 ^ (slice62 & ~slice0) equals slice62 | slice0. With slice62 = 12 and slice0 = 10:
        // 12 & ~10 = 4, and 10 ^ 4 = 14 = 12 | 10. slice122 keeps slice62 & slice0.
        this.state.slice153 = this.state.slice62 & ~this.state.slice0;
        this.state.slice153 = this.state.slice0 ^ this.state.slice153;
        this.state.slice122 = this.state.slice62 & this.state.slice0;
        // slice88 (slice45 ^ slice29) is widened by slice37 and combined with slice129, slice7 and
        // slice146. It goes through slice70 into slice22.
        this.state.slice88 = this.state.slice37 | this.state.slice88;
        this.state.slice88 = this.state.slice129 ^ this.state.slice88;
        this.state.slice88 = this.state.slice7 & ~this.state.slice88;
        this.state.slice88 = this.state.slice146 ^ this.state.slice88;
        this.state.slice70 = this.state.slice88 ^ this.state.slice70;
        this.state.slice22 = this.state.slice70 ^ this.state.slice22;
        // The slice98 chain uses slice77, slice104, slice61 and slice112 and is XORed into slice4.
        this.state.slice98 = this.state.slice37 | this.state.slice98;
        this.state.slice98 = this.state.slice77 ^ this.state.slice98;
        this.state.slice98 = this.state.slice7 & ~this.state.slice98;
        this.state.slice98 = this.state.slice104 ^ this.state.slice98;
        this.state.slice98 = this.state.slice61 & ~this.state.slice98;
        this.state.slice98 = this.state.slice112 ^ this.state.slice98;
        this.state.slice4 = this.state.slice98 ^ this.state.slice4;
        // Products of the new slice4 with slice20. slice112 and slice70 both hold slice20 &
        // ~slice4, and slice104 and slice101 both hold slice4 & ~slice20, since (slice20 | slice4)
        // & ~slice20 is slice4 & ~slice20.
        this.state.slice98 = this.state.slice4 & this.state.slice20;
        this.state.slice112 = this.state.slice20 & ~this.state.slice98;
        this.state.slice104 = this.state.slice4 & ~this.state.slice20;
        this.state.slice77 = this.state.slice104 & ~this.state.slice36;
        this.state.slice70 = this.state.slice20 & ~this.state.slice4;
        this.state.slice88 = this.state.slice36 & this.state.slice70;
        this.state.slice146 = this.state.slice4 ^ this.state.slice20;
        this.state.slice129 = this.state.slice20 | this.state.slice4;
        this.state.slice101 = this.state.slice129 & ~this.state.slice20;
        // slice139 still holds slice45 & slice29 from the first group. It is widened by slice37
        // and passed through slice113, slice7, slice103, slice61 and slice159 into slice16.
        this.state.slice139 = this.state.slice37 | this.state.slice139;
        this.state.slice139 = this.state.slice113 ^ this.state.slice139;
        this.state.slice139 &= this.state.slice7;
        this.state.slice139 = this.state.slice103 ^ this.state.slice139;
        this.state.slice139 &= this.state.slice61;
        this.state.slice139 = this.state.slice159 ^ this.state.slice139;
        this.state.slice16 = this.state.slice139 ^ this.state.slice16;
        // The slice48 masking pattern again: slice107 takes slice13 and slice86, and slice111
        // takes slice110 and goes through slice150 into slice15.
        this.state.slice107 = this.state.slice48 & ~this.state.slice107;
        this.state.slice107 = this.state.slice13 ^ this.state.slice107;
        this.state.slice107 = this.state.slice86 | this.state.slice107;
        this.state.slice111 = this.state.slice48 & this.state.slice111;
        this.state.slice111 = this.state.slice110 ^ this.state.slice111;
        this.state.slice150 = this.state.slice111 ^ this.state.slice150;
        this.state.slice15 = this.state.slice150 ^ this.state.slice15;
        // slice150 = slice15 ^ slice39 is masked by slice31 into slice111 and then into slice71.
        this.state.slice150 = this.state.slice15 ^ this.state.slice39;
        this.state.slice111 = this.state.slice150 & this.state.slice31;
        this.state.slice111 = this.state.slice151 ^ this.state.slice111;
        this.state.slice71 = this.state.slice111 ^ this.state.slice71;
        // Products of slice15, slice61, slice39 and slice31. slice111 ^ (slice111 & ~slice39)
        // equals slice111 & slice39, so slice110 ends as slice15 & ~slice61 & slice39 & slice31.
        this.state.slice111 = this.state.slice15 & ~this.state.slice61;
        this.state.slice151 = this.state.slice61 | this.state.slice111;
        this.state.slice151 &= ~this.state.slice39;
        this.state.slice110 = this.state.slice111 & ~this.state.slice39;
        this.state.slice110 = this.state.slice111 ^ this.state.slice110;
        this.state.slice110 &= this.state.slice31;
        this.state.slice13 = this.state.slice111 ^ this.state.slice39;
        this.state.slice13 = this.state.slice31 & this.state.slice13;
        this.state.slice111 = this.state.slice39 | this.state.slice111;
        // slice139 = slice15 ^ slice61 is XORed into slice136 and also read by the slice159 and
        // slice150 steps below.
        this.state.slice139 = this.state.slice15 ^ this.state.slice61;
        this.state.slice136 = this.state.slice139 ^ this.state.slice136;
        // slice15 & ~slice39 goes into slice68, which is masked by ~slice23. slice159 then becomes
        // slice23 | (slice151 ^ (slice31 & (slice139 ^ (slice15 & ~slice39)))).
        this.state.slice159 = this.state.slice15 & ~this.state.slice39;
        this.state.slice68 = this.state.slice159 ^ this.state.slice68;
        this.state.slice68 &= ~this.state.slice23;
        this.state.slice159 = this.state.slice15 & ~this.state.slice39;
        this.state.slice159 = this.state.slice139 ^ this.state.slice159;
        this.state.slice159 &= this.state.slice31;
        this.state.slice159 = this.state.slice151 ^ this.state.slice159;
        this.state.slice159 = this.state.slice23 | this.state.slice159;
        // slice151 = slice15 | slice61 is read for slice103 (into slice79) before it becomes
        // slice15 ^ (slice39 | slice15 | slice61).
        this.state.slice151 = this.state.slice15 | this.state.slice61;
        this.state.slice103 = this.state.slice31 & ~this.state.slice151;
        this.state.slice103 = this.state.slice150 ^ this.state.slice103;
        this.state.slice79 = this.state.slice103 ^ this.state.slice79;
        this.state.slice151 = this.state.slice39 | this.state.slice151;
        this.state.slice151 = this.state.slice15 ^ this.state.slice151;
        // slice103 = slice61 & ~slice15. slice61 & ~slice103 equals slice61 & slice15; this feeds
        // slice150, which is XORed into slice160.
        this.state.slice103 = this.state.slice61 & ~this.state.slice15;
        this.state.slice150 = this.state.slice61 & ~this.state.slice103;
        this.state.slice150 = this.state.slice39 | this.state.slice150;
        this.state.slice150 = this.state.slice103 ^ this.state.slice150;
        this.state.slice150 = this.state.slice31 & this.state.slice150;
        this.state.slice150 = this.state.slice139 ^ this.state.slice150;
        this.state.slice160 = this.state.slice150 ^ this.state.slice160;
        // The slice76 chain uses slice103, slice23, slice110 and slice7, is XORed into slice32,
        // and slice76 is then reused.
        this.state.slice76 = this.state.slice103 ^ this.state.slice76;
        this.state.slice76 &= ~this.state.slice23;
        this.state.slice76 = this.state.slice110 ^ this.state.slice76;
        this.state.slice76 = this.state.slice7 & ~this.state.slice76;
        this.state.slice76 = this.state.slice79 ^ this.state.slice76;
        this.state.slice32 = this.state.slice76 ^ this.state.slice32;
        // Products of slice32, slice16 and slice0 are held for the slice24 group. slice79 and
        // slice150 both equal slice32 & slice16, slice89 = (slice16 & ~slice32) | slice32 =
        // slice16 | slice32, and slice157 = slice0 | (slice16 ^ slice32).
        this.state.slice76 = this.state.slice32 & ~this.state.slice16;
        this.state.slice79 = this.state.slice32 & ~this.state.slice76;
        this.state.slice110 = this.state.slice0 | this.state.slice32;
        this.state.slice150 = this.state.slice32 & this.state.slice16;
        this.state.slice139 = this.state.slice150 & this.state.slice0;
        this.state.slice113 = this.state.slice16 | this.state.slice32;
        this.state.slice120 = this.state.slice16 & ~this.state.slice32;
        this.state.slice89 = this.state.slice120 | this.state.slice32;
        this.state.slice164 = this.state.slice16 ^ this.state.slice32;
        this.state.slice157 = this.state.slice0 | this.state.slice164;
        // slice103 = slice39 | (slice61 & ~slice15) joins slice13. slice142 = slice160 ^ (slice7 &
        // (slice13 ^ slice142)) is XORed into slice50.
        this.state.slice103 = this.state.slice39 | this.state.slice103;
        this.state.slice13 = this.state.slice103 ^ this.state.slice13;
        this.state.slice142 = this.state.slice13 ^ this.state.slice142;
        this.state.slice142 = this.state.slice7 & this.state.slice142;
        this.state.slice142 = this.state.slice160 ^ this.state.slice142;
        this.state.slice50 = this.state.slice142 ^ this.state.slice50;
        // slice142 = slice15 & slice61 goes through slice111, slice31, slice128 and slice94, and
        // the result is XORed into slice28.
        this.state.slice142 = this.state.slice15 & this.state.slice61;
        this.state.slice111 = this.state.slice142 ^ this.state.slice111;
        this.state.slice111 = this.state.slice31 | this.state.slice111;
        this.state.slice111 = this.state.slice128 ^ this.state.slice111;
        this.state.slice94 = this.state.slice111 ^ this.state.slice94;
        this.state.slice94 &= this.state.slice7;
        this.state.slice94 = this.state.slice71 ^ this.state.slice94;
        this.state.slice28 = this.state.slice94 ^ this.state.slice28;
        // Products of slice28, slice6 and slice36 are held for the slice44 group. slice160 and
        // slice128 both end as slice6 & ~slice28 & ~slice36.
        this.state.slice94 = this.state.slice28 | this.state.slice6;
        this.state.slice94 = this.state.slice36 & ~this.state.slice94;
        this.state.slice71 = this.state.slice28 | this.state.slice36;
        this.state.slice111 = this.state.slice28 | this.state.slice6;
        this.state.slice128 = this.state.slice6 & ~this.state.slice28;
        this.state.slice160 = this.state.slice128 & ~this.state.slice36;
        this.state.slice128 &= ~this.state.slice36;
        this.state.slice13 = this.state.slice6 & ~this.state.slice28;
        // slice142 is narrowed to slice15 & slice61 & ~slice39 and read twice: with slice31 for
        // slice103, and with ~slice31 for the new slice142.
        this.state.slice142 &= ~this.state.slice39;
        this.state.slice103 = this.state.slice142 & this.state.slice31;
        this.state.slice103 = this.state.slice136 ^ this.state.slice103;
        this.state.slice68 = this.state.slice103 ^ this.state.slice68;
        this.state.slice68 = this.state.slice7 & ~this.state.slice68;
        this.state.slice142 = this.state.slice31 & ~this.state.slice142;
        this.state.slice142 = this.state.slice151 ^ this.state.slice142;
        this.state.slice159 = this.state.slice142 ^ this.state.slice159;
        // slice68 collects slice159 and is XORed into slice54. slice68 then keeps slice54 &
        // ~slice0.
        this.state.slice68 = this.state.slice159 ^ this.state.slice68;
        this.state.slice54 = this.state.slice68 ^ this.state.slice54;
        this.state.slice68 = this.state.slice54 & ~this.state.slice0;
        // slice115 and slice107 carry the slice48-masked terms into slice19, which drives the
        // group up to the slice24 update.
        this.state.slice115 = this.state.slice48 & ~this.state.slice115;
        this.state.slice115 = this.state.slice95 ^ this.state.slice115;
        this.state.slice107 = this.state.slice115 ^ this.state.slice107;
        this.state.slice19 = this.state.slice107 ^ this.state.slice19;
        this.state.slice107 = this.state.slice3 & ~this.state.slice19;
        this.state.slice107 = this.state.slice134 ^ this.state.slice107;
        this.state.slice107 &= ~this.state.slice11;
        this.state.slice162 = this.state.slice19 | this.state.slice162;
        this.state.slice162 = this.state.slice91 ^ this.state.slice162;
        this.state.slice162 ^= this.state.slice11;
        this.state.slice115 = this.state.slice92 & ~this.state.slice19;
        this.state.slice115 = this.state.slice116 ^ this.state.slice115;
        this.state.slice95 = this.state.slice19 | this.state.slice91;
        this.state.slice95 = this.state.slice3 ^ this.state.slice95;
        this.state.slice108 = this.state.slice95 ^ this.state.slice108;
        this.state.slice95 = this.state.slice35 & ~this.state.slice19;
        this.state.slice95 = this.state.slice92 ^ this.state.slice95;
        this.state.slice95 &= this.state.slice11;
        this.state.slice159 = this.state.slice19 | this.state.slice35;
        this.state.slice159 = this.state.slice91 ^ this.state.slice159;
        this.state.slice159 = this.state.slice11 | this.state.slice159;
        this.state.slice142 = this.state.slice19 | this.state.slice35;
        this.state.slice151 = this.state.slice116 ^ this.state.slice19;
        this.state.slice151 = this.state.slice11 & ~this.state.slice151;
        this.state.slice151 = this.state.slice142 ^ this.state.slice151;
        this.state.slice151 = this.state.slice57 | this.state.slice151;
        this.state.slice142 = this.state.slice3 & ~this.state.slice19;
        this.state.slice142 = this.state.slice11 | this.state.slice142;
        // slice134 ^ (slice134 & ~slice19) equals slice134 & slice19. The incoming slice134 is
        // read here before its rebuild, and this value feeds slice126, slice107, slice95 and
        // slice161.
        this.state.slice103 = this.state.slice134 & ~this.state.slice19;
        this.state.slice103 = this.state.slice134 ^ this.state.slice103;
        this.state.slice126 = this.state.slice103 ^ this.state.slice126;
        this.state.slice126 = this.state.slice57 | this.state.slice126;
        this.state.slice107 = this.state.slice103 ^ this.state.slice107;
        this.state.slice107 = this.state.slice57 | this.state.slice107;
        this.state.slice95 = this.state.slice103 ^ this.state.slice95;
        this.state.slice95 &= ~this.state.slice57;
        this.state.slice95 = this.state.slice19 ^ this.state.slice95;
        this.state.slice95 = this.state.slice27 & ~this.state.slice95;
        this.state.slice161 = this.state.slice103 ^ this.state.slice161;
        // slice103 = slice11 | slice19 is XORed into slice151, which is masked into slice27 &
        // ~slice151.
        this.state.slice103 = this.state.slice11 | this.state.slice19;
        this.state.slice151 = this.state.slice103 ^ this.state.slice151;
        this.state.slice151 = this.state.slice27 & ~this.state.slice151;
        // slice103 = slice57 | (slice35 ^ (slice11 & (slice35 ^ (slice116 & ~slice19)))) waits for
        // the slice91 term.
        this.state.slice103 = this.state.slice116 & ~this.state.slice19;
        this.state.slice103 = this.state.slice35 ^ this.state.slice103;
        this.state.slice103 &= this.state.slice11;
        this.state.slice103 = this.state.slice35 ^ this.state.slice103;
        this.state.slice103 = this.state.slice57 | this.state.slice103;
        // slice136 = slice19 | slice91 must be taken here, because slice91 is overwritten a few
        // steps below.
        this.state.slice136 = this.state.slice19 | this.state.slice91;
        // slice134 is rebuilt only after its old value was used, and it feeds slice75 together
        // with slice162. slice162 is rebuilt right after.
        this.state.slice134 &= ~this.state.slice19;
        this.state.slice134 = this.state.slice92 ^ this.state.slice134;
        this.state.slice75 = this.state.slice134 ^ this.state.slice75;
        this.state.slice75 &= ~this.state.slice57;
        this.state.slice75 = this.state.slice162 ^ this.state.slice75;
        this.state.slice162 = this.state.slice125 & ~this.state.slice19;
        this.state.slice162 = this.state.slice3 ^ this.state.slice162;
        this.state.slice162 &= this.state.slice11;
        this.state.slice162 = this.state.slice136 ^ this.state.slice162;
        this.state.slice126 = this.state.slice162 ^ this.state.slice126;
        // slice116 = slice91 ^ (slice116 & ~slice19), then slice91 = slice115 ^ (slice11 &
        // ~slice116). The chain slice91, slice103, slice151 ends in slice42.
        this.state.slice116 &= ~this.state.slice19;
        this.state.slice116 = this.state.slice91 ^ this.state.slice116;
        this.state.slice91 = this.state.slice11 & ~this.state.slice116;
        this.state.slice91 = this.state.slice115 ^ this.state.slice91;
        this.state.slice103 = this.state.slice91 ^ this.state.slice103;
        this.state.slice151 = this.state.slice103 ^ this.state.slice151;
        this.state.slice42 = this.state.slice151 ^ this.state.slice42;
        // The chain slice116, slice142, slice107, slice95 is XORed into slice38.
        this.state.slice142 = this.state.slice116 ^ this.state.slice142;
        this.state.slice107 = this.state.slice142 ^ this.state.slice107;
        this.state.slice95 = this.state.slice107 ^ this.state.slice95;
        this.state.slice38 = this.state.slice95 ^ this.state.slice38;
        // slice163 = slice125 ^ (slice19 | slice163) goes through slice159, slice57, slice161,
        // slice27 and slice126 into slice24.
        this.state.slice163 = this.state.slice19 | this.state.slice163;
        this.state.slice163 = this.state.slice125 ^ this.state.slice163;
        this.state.slice159 = this.state.slice163 ^ this.state.slice159;
        this.state.slice159 &= ~this.state.slice57;
        this.state.slice159 = this.state.slice161 ^ this.state.slice159;
        this.state.slice159 = this.state.slice27 & ~this.state.slice159;
        this.state.slice159 = this.state.slice126 ^ this.state.slice159;
        this.state.slice24 = this.state.slice159 ^ this.state.slice24;
        // This group combines the new slice24 with slice2, slice135, slice149 and slice32. It also
        // picks up slice93, slice140 and slice158, which were left holding slice135 | slice2 and
        // its masked form.
        this.state.slice159 = this.state.slice2 | this.state.slice24;
        this.state.slice93 = this.state.slice159 ^ this.state.slice93;
        this.state.slice158 = this.state.slice93 ^ this.state.slice158;
        this.state.slice158 = this.state.slice32 & ~this.state.slice158;
        // slice159 ends as slice149 | slice135 | slice2 | slice24.
        this.state.slice159 = this.state.slice135 | this.state.slice159;
        this.state.slice159 = this.state.slice149 | this.state.slice159;
        // slice89 still holds slice16 | slice32 here, so slice89 becomes slice32 ^ (slice24 &
        // (slice16 | slice32)).
        this.state.slice89 = this.state.slice24 & this.state.slice89;
        this.state.slice89 = this.state.slice32 ^ this.state.slice89;
        this.state.slice126 = this.state.slice135 | this.state.slice24;
        this.state.slice161 = this.state.slice24 & this.state.slice120;
        this.state.slice125 = this.state.slice2 ^ this.state.slice24;
        this.state.slice95 = this.state.slice149 | this.state.slice125;
        this.state.slice107 = this.state.slice125 & ~this.state.slice135;
        this.state.slice107 = this.state.slice2 ^ this.state.slice107;
        this.state.slice142 = this.state.slice125 ^ this.state.slice135;
        this.state.slice116 = this.state.slice125 & ~this.state.slice135;
        this.state.slice151 = this.state.slice24 & this.state.slice32;
        this.state.slice151 = this.state.slice0 | this.state.slice151;
        this.state.slice151 = this.state.slice89 ^ this.state.slice151;
        // slice89 = slice2 & ~slice24 feeds slice103 and slice159. slice91 = (slice2 & ~slice24) |
        // slice24 = slice2 | slice24: 12 and 10 give 4 | 10 = 14.
        this.state.slice89 = this.state.slice2 & ~this.state.slice24;
        this.state.slice103 = this.state.slice89 & ~this.state.slice135;
        this.state.slice103 &= ~this.state.slice149;
        this.state.slice159 = this.state.slice89 ^ this.state.slice159;
        this.state.slice159 = this.state.slice32 & ~this.state.slice159;
        this.state.slice91 = this.state.slice89 | this.state.slice24;
        // slice89 is read in the expression that rewrites it: slice103 ^ (slice32 & (slice93 ^
        // (slice89 & ~slice149))).
        this.state.slice115 = this.state.slice91 ^ this.state.slice135;
        this.state.slice103 = this.state.slice115 ^ this.state.slice103;
        this.state.slice89 &= ~this.state.slice149;
        this.state.slice89 = this.state.slice93 ^ this.state.slice89;
        this.state.slice89 = this.state.slice32 & this.state.slice89;
        this.state.slice89 = this.state.slice103 ^ this.state.slice89;
        // slice103 = slice24 & slice2. slice115 ^ (slice115 & ~slice135) then reduces to slice24 &
        // slice2 & slice135.
        this.state.slice103 = this.state.slice24 & this.state.slice2;
        this.state.slice93 = this.state.slice103 & ~this.state.slice149;
        this.state.slice93 = this.state.slice107 ^ this.state.slice93;
        this.state.slice93 = this.state.slice32 & ~this.state.slice93;
        this.state.slice115 = this.state.slice103 & ~this.state.slice135;
        this.state.slice115 = this.state.slice103 ^ this.state.slice115;
        this.state.slice95 = this.state.slice115 ^ this.state.slice95;
        this.state.slice95 = this.state.slice32 & ~this.state.slice95;
        // slice115 = slice126 ^ (slice115 & ~slice149) is added to slice93. slice103 then becomes
        // slice142 ^ (slice149 | slice103) and goes into slice159.
        this.state.slice115 &= ~this.state.slice149;
        this.state.slice115 = this.state.slice126 ^ this.state.slice115;
        this.state.slice93 = this.state.slice115 ^ this.state.slice93;
        this.state.slice103 = this.state.slice149 | this.state.slice103;
        this.state.slice103 = this.state.slice142 ^ this.state.slice103;
        this.state.slice159 = this.state.slice103 ^ this.state.slice159;
        // slice164 is slice16 ^ slice32 here. slice142 combines slice150 (slice32 & slice16) with
        // slice24 & ~slice120.
        this.state.slice103 = this.state.slice164 ^ this.state.slice24;
        this.state.slice142 = this.state.slice24 & ~this.state.slice120;
        this.state.slice142 = this.state.slice150 ^ this.state.slice142;
        this.state.slice115 = this.state.slice24 & this.state.slice150;
        this.state.slice157 = this.state.slice115 ^ this.state.slice157;
        // slice115 = slice24 & ~slice135 is held until slice162 is added to it.
        this.state.slice115 = this.state.slice24 & ~this.state.slice135;
        // slice140 becomes (slice135 | slice2) ^ slice24, and slice149 & ~slice140 feeds slice126
        // and then slice95.
        this.state.slice140 = this.state.slice24 ^ this.state.slice140;
        this.state.slice126 = this.state.slice149 & ~this.state.slice140;
        this.state.slice126 = this.state.slice107 ^ this.state.slice126;
        this.state.slice95 = this.state.slice126 ^ this.state.slice95;
        // slice164 ^ (slice24 & ~slice164) equals slice24 | slice164; with 12 and 10 the result is
        // 14.
        this.state.slice126 = this.state.slice24 & ~this.state.slice164;
        this.state.slice126 = this.state.slice164 ^ this.state.slice126;
        this.state.slice113 = this.state.slice24 & ~this.state.slice113;
        this.state.slice113 = this.state.slice120 ^ this.state.slice113;
        // slice107 = slice24 & ~slice2, and slice24 & ~slice107 equals slice24 & slice2.
        this.state.slice107 = this.state.slice24 & ~this.state.slice2;
        this.state.slice162 = this.state.slice24 & ~this.state.slice107;
        // slice136 = slice140 ^ ((slice125 ^ (slice135 | slice162)) & ~slice149) is XORed into
        // slice158.
        this.state.slice136 = this.state.slice135 | this.state.slice162;
        this.state.slice136 = this.state.slice125 ^ this.state.slice136;
        this.state.slice136 &= ~this.state.slice149;
        this.state.slice136 = this.state.slice140 ^ this.state.slice136;
        this.state.slice158 = this.state.slice136 ^ this.state.slice158;
        this.state.slice116 = this.state.slice162 ^ this.state.slice116;
        this.state.slice115 = this.state.slice162 ^ this.state.slice115;
        // slice162 becomes slice107 & slice135. (slice135 | slice107) ^ slice107 equals slice135 &
        // ~slice107, and that feeds slice140.
        this.state.slice162 = this.state.slice107 & ~this.state.slice135;
        this.state.slice162 = this.state.slice107 ^ this.state.slice162;
        this.state.slice136 = this.state.slice32 & ~this.state.slice162;
        this.state.slice140 = this.state.slice135 | this.state.slice107;
        this.state.slice140 = this.state.slice107 ^ this.state.slice140;
        this.state.slice140 = this.state.slice149 & ~this.state.slice140;
        this.state.slice140 = this.state.slice125 ^ this.state.slice140;
        this.state.slice136 = this.state.slice140 ^ this.state.slice136;
        this.state.slice140 = this.state.slice149 | this.state.slice107;
        this.state.slice140 = this.state.slice115 ^ this.state.slice140;
        this.state.slice140 = this.state.slice32 & this.state.slice140;
        this.state.slice140 = this.state.slice162 ^ this.state.slice140;
        // slice107 ends as slice32 ^ slice116 ^ (slice149 | (slice91 ^ (slice135 | slice107))).
        this.state.slice107 = this.state.slice135 | this.state.slice107;
        this.state.slice107 = this.state.slice91 ^ this.state.slice107;
        this.state.slice107 = this.state.slice149 | this.state.slice107;
        this.state.slice107 = this.state.slice116 ^ this.state.slice107;
        this.state.slice107 ^= this.state.slice32;
        // These terms use slice0 as an OR mask. They are held until slice8 and slice62 combine
        // them: slice116, slice91, slice113, slice79, slice161, slice164, slice76, slice142,
        // slice120 and slice150.
        this.state.slice116 = this.state.slice24 & ~this.state.slice76;
        this.state.slice116 = this.state.slice79 ^ this.state.slice116;
        this.state.slice91 = this.state.slice0 | this.state.slice116;
        this.state.slice91 = this.state.slice113 ^ this.state.slice91;
        this.state.slice116 = this.state.slice0 | this.state.slice116;
        this.state.slice116 = this.state.slice76 ^ this.state.slice116;
        this.state.slice113 = this.state.slice24 & ~this.state.slice32;
        this.state.slice113 = this.state.slice120 ^ this.state.slice113;
        this.state.slice113 = this.state.slice0 | this.state.slice113;
        this.state.slice113 = this.state.slice142 ^ this.state.slice113;
        this.state.slice79 = this.state.slice24 & ~this.state.slice79;
        this.state.slice79 = this.state.slice164 ^ this.state.slice79;
        this.state.slice79 = this.state.slice0 | this.state.slice79;
        this.state.slice79 = this.state.slice161 ^ this.state.slice79;
        // slice32 ^ (slice24 & ~slice32) equals slice24 | slice32. slice164 reads it before
        // slice161 is widened by slice0.
        this.state.slice161 = this.state.slice24 & ~this.state.slice32;
        this.state.slice161 = this.state.slice32 ^ this.state.slice161;
        this.state.slice164 = this.state.slice161 & ~this.state.slice0;
        this.state.slice164 = this.state.slice24 ^ this.state.slice164;
        this.state.slice161 = this.state.slice0 | this.state.slice161;
        this.state.slice76 = this.state.slice24 & this.state.slice76;
        this.state.slice76 = this.state.slice32 ^ this.state.slice76;
        this.state.slice161 = this.state.slice76 ^ this.state.slice161;
        this.state.slice142 = this.state.slice0 | this.state.slice76;
        this.state.slice142 = this.state.slice103 ^ this.state.slice142;
        this.state.slice120 = this.state.slice24 & ~this.state.slice32;
        this.state.slice120 = this.state.slice0 | this.state.slice120;
        this.state.slice120 = this.state.slice126 ^ this.state.slice120;
        this.state.slice150 = this.state.slice24 & this.state.slice150;
        this.state.slice150 = this.state.slice16 ^ this.state.slice150;
        this.state.slice150 = this.state.slice0 & this.state.slice150;
        this.state.slice150 = this.state.slice103 ^ this.state.slice150;
        // slice87 = slice75 ^ (slice27 & (slice108 ^ (slice57 | (slice163 ^ slice87)))) is XORed
        // into slice44.
        this.state.slice87 = this.state.slice163 ^ this.state.slice87;
        this.state.slice87 = this.state.slice57 | this.state.slice87;
        this.state.slice87 = this.state.slice108 ^ this.state.slice87;
        this.state.slice87 &= this.state.slice27;
        this.state.slice87 = this.state.slice75 ^ this.state.slice87;
        this.state.slice44 = this.state.slice87 ^ this.state.slice44;
        // Products of slice44, slice6, slice28 and slice36. slice75 ^ (slice75 & ~slice28) equals
        // slice75 & slice28, so slice108 = slice6 & ~slice44 & slice28 & ~slice36.
        this.state.slice87 = this.state.slice44 & ~this.state.slice6;
        this.state.slice75 = this.state.slice6 & ~this.state.slice44;
        this.state.slice108 = this.state.slice75 & ~this.state.slice28;
        this.state.slice108 = this.state.slice75 ^ this.state.slice108;
        this.state.slice108 &= ~this.state.slice36;
        this.state.slice75 &= ~this.state.slice28;
        this.state.slice75 = this.state.slice87 ^ this.state.slice75;
        // slice163 and slice75 both take slice75 & ~slice36. slice75 later gains slice111, and
        // slice163 gains slice87.
        this.state.slice163 = this.state.slice75 & ~this.state.slice36;
        this.state.slice75 &= ~this.state.slice36;
        // slice162 = slice44 & slice6, and slice6 & ~slice162 equals slice6 & ~slice44. That value
        // goes into slice71 (slice28 | slice36) and slice111 (slice28 | slice6).
        this.state.slice103 = this.state.slice44 ^ this.state.slice6;
        this.state.slice126 = this.state.slice103 & ~this.state.slice28;
        this.state.slice162 = this.state.slice44 & this.state.slice6;
        this.state.slice115 = this.state.slice6 & ~this.state.slice162;
        this.state.slice71 = this.state.slice115 ^ this.state.slice71;
        this.state.slice125 = this.state.slice28 | this.state.slice115;
        this.state.slice125 = this.state.slice87 ^ this.state.slice125;
        this.state.slice125 ^= this.state.slice36;
        this.state.slice111 = this.state.slice115 ^ this.state.slice111;
        this.state.slice134 = this.state.slice111 & ~this.state.slice36;
        this.state.slice75 = this.state.slice111 ^ this.state.slice75;
        this.state.slice13 = this.state.slice162 ^ this.state.slice13;
        this.state.slice160 = this.state.slice13 ^ this.state.slice160;
        this.state.slice92 = this.state.slice162 & ~this.state.slice28;
        this.state.slice92 &= ~this.state.slice36;
        this.state.slice92 = this.state.slice115 ^ this.state.slice92;
        this.state.slice115 = this.state.slice28 | this.state.slice162;
        // slice67 = slice6 | slice44. (slice28 | slice67) ^ slice67 equals slice28 & ~slice67, so
        // slice123 = slice36 ^ (slice28 & ~slice67).
        this.state.slice67 = this.state.slice6 | this.state.slice44;
        this.state.slice114 = this.state.slice67 & ~this.state.slice28;
        this.state.slice123 = this.state.slice28 | this.state.slice67;
        this.state.slice123 = this.state.slice67 ^ this.state.slice123;
        this.state.slice123 ^= this.state.slice36;
        // slice59 is XORed into slice72, which has held slice6 | slice36 since the slice36 update.
        this.state.slice59 = this.state.slice28 | this.state.slice67;
        this.state.slice59 = this.state.slice87 ^ this.state.slice59;
        this.state.slice72 = this.state.slice59 ^ this.state.slice72;
        this.state.slice59 = this.state.slice67 & ~this.state.slice28;
        this.state.slice59 = this.state.slice162 ^ this.state.slice59;
        this.state.slice59 &= ~this.state.slice36;
        this.state.slice87 = this.state.slice67 & ~this.state.slice6;
        this.state.slice163 = this.state.slice87 ^ this.state.slice163;
        this.state.slice126 = this.state.slice87 ^ this.state.slice126;
        this.state.slice128 = this.state.slice126 ^ this.state.slice128;
        this.state.slice126 = this.state.slice36 & ~this.state.slice126;
        this.state.slice126 = this.state.slice111 ^ this.state.slice126;
        this.state.slice111 = this.state.slice28 | this.state.slice87;
        this.state.slice111 = this.state.slice162 ^ this.state.slice111;
        this.state.slice134 = this.state.slice111 ^ this.state.slice134;
        this.state.slice114 = this.state.slice87 ^ this.state.slice114;
        this.state.slice114 = this.state.slice36 | this.state.slice114;
        this.state.slice114 = this.state.slice13 ^ this.state.slice114;
        this.state.slice67 = this.state.slice28 | this.state.slice67;
        this.state.slice67 = this.state.slice103 ^ this.state.slice67;
        this.state.slice59 = this.state.slice67 ^ this.state.slice59;
        // slice48 = slice69 ^ (slice78 & slice48). slice86 = slice131 ^ (slice48 | slice86) is
        // XORed into slice1, and slice131 still holds its slice48-masked value.
        this.state.slice48 = this.state.slice78 & this.state.slice48;
        this.state.slice48 = this.state.slice69 ^ this.state.slice48;
        this.state.slice86 = this.state.slice48 | this.state.slice86;
        this.state.slice86 = this.state.slice131 ^ this.state.slice86;
        this.state.slice1 = this.state.slice86 ^ this.state.slice1;
        // Products of slice1 with slice17, slice25, slice33, slice9 and slice63. slice133 (slice33
        // & ~(slice25 & ~slice17) & ~slice9) finally joins, ORed with slice63.
        this.state.slice86 = this.state.slice17 & this.state.slice1;
        this.state.slice131 = this.state.slice17 & ~this.state.slice86;
        this.state.slice131 = this.state.slice25 | this.state.slice131;
        this.state.slice131 = this.state.slice33 & this.state.slice131;
        this.state.slice73 = this.state.slice86 ^ this.state.slice73;
        this.state.slice73 = this.state.slice33 & ~this.state.slice73;
        this.state.slice133 = this.state.slice73 ^ this.state.slice133;
        this.state.slice133 = this.state.slice63 | this.state.slice133;
        // slice86 ^ (slice86 & ~slice25) equals slice86 & slice25. slice86 must read slice73
        // before slice73 is replaced by slice33 & ~slice73.
        this.state.slice73 = this.state.slice86 & ~this.state.slice25;
        this.state.slice73 = this.state.slice86 ^ this.state.slice73;
        this.state.slice86 = this.state.slice33 & this.state.slice73;
        this.state.slice73 = this.state.slice33 & ~this.state.slice73;
        // slice69 and slice78 both take slice25 | (slice1 ^ slice17). slice78 keeps slice33 &
        // ~(slice25 & ~slice48), and slice67 = slice48 & slice25.
        this.state.slice48 = this.state.slice1 ^ this.state.slice17;
        this.state.slice69 = this.state.slice25 | this.state.slice48;
        this.state.slice78 = this.state.slice25 | this.state.slice48;
        this.state.slice78 = this.state.slice48 ^ this.state.slice78;
        this.state.slice78 = this.state.slice33 & ~this.state.slice78;
        this.state.slice67 = this.state.slice48 & ~this.state.slice25;
        this.state.slice67 = this.state.slice48 ^ this.state.slice67;
        this.state.slice86 = this.state.slice67 ^ this.state.slice86;
        this.state.slice131 = this.state.slice67 ^ this.state.slice131;
        this.state.slice85 = this.state.slice48 ^ this.state.slice85;
        this.state.slice78 = this.state.slice85 ^ this.state.slice78;
        this.state.slice78 = this.state.slice9 | this.state.slice78;
        this.state.slice78 = this.state.slice131 ^ this.state.slice78;
        this.state.slice78 = this.state.slice63 | this.state.slice78;
        // slice85 is split by slice33: slice131 takes slice33 & slice85 first, then slice85 drops
        // the slice33 bits.
        this.state.slice131 = this.state.slice33 & this.state.slice85;
        this.state.slice85 &= ~this.state.slice33;
        this.state.slice48 = this.state.slice25 | this.state.slice48;
        this.state.slice48 = this.state.slice1 ^ this.state.slice48;
        this.state.slice67 = this.state.slice1 & ~this.state.slice17;
        this.state.slice67 ^= this.state.slice25;
        this.state.slice85 = this.state.slice67 ^ this.state.slice85;
        this.state.slice103 = this.state.slice25 | this.state.slice1;
        this.state.slice103 = this.state.slice33 & ~this.state.slice103;
        this.state.slice103 = this.state.slice48 ^ this.state.slice103;
        this.state.slice103 &= ~this.state.slice9;
        // slice48 = slice1 | slice17 feeds slice13 before it is narrowed to slice1 & ~slice17 for
        // slice131.
        this.state.slice48 = this.state.slice1 | this.state.slice17;
        this.state.slice13 = this.state.slice33 & this.state.slice48;
        this.state.slice13 = this.state.slice67 ^ this.state.slice13;
        this.state.slice103 = this.state.slice13 ^ this.state.slice103;
        this.state.slice48 &= ~this.state.slice17;
        this.state.slice131 = this.state.slice48 ^ this.state.slice131;
        this.state.slice131 = this.state.slice9 | this.state.slice131;
        this.state.slice131 = this.state.slice86 ^ this.state.slice131;
        this.state.slice131 = this.state.slice63 & this.state.slice131;
        // slice65 folds slice1 and slice97 into slice60. From here slice60, and then slice52, mask
        // the terms held from the slice44 group.
        this.state.slice65 = this.state.slice1 | this.state.slice65;
        this.state.slice65 = this.state.slice97 ^ this.state.slice65;
        this.state.slice60 = this.state.slice65 ^ this.state.slice60;
        this.state.slice65 = this.state.slice38 | this.state.slice60;
        this.state.slice128 = this.state.slice60 & ~this.state.slice128;
        this.state.slice128 = this.state.slice75 ^ this.state.slice128;
        this.state.slice71 = this.state.slice60 & this.state.slice71;
        this.state.slice71 = this.state.slice108 ^ this.state.slice71;
        this.state.slice71 |= this.state.slice52;
        // slice108 = slice60 & ~slice22, so slice22 | slice108 equals slice22 | slice60.
        this.state.slice108 = this.state.slice60 & ~this.state.slice22;
        this.state.slice75 = this.state.slice22 | this.state.slice108;
        this.state.slice94 = this.state.slice60 & ~this.state.slice94;
        this.state.slice94 = this.state.slice134 ^ this.state.slice94;
        this.state.slice115 = this.state.slice60 & ~this.state.slice115;
        this.state.slice115 = this.state.slice163 ^ this.state.slice115;
        this.state.slice115 = this.state.slice52 | this.state.slice115;
        this.state.slice163 = this.state.slice22 | this.state.slice60;
        // slice92 and slice71 combine and are XORed into slice3.
        this.state.slice92 = this.state.slice60 & this.state.slice92;
        this.state.slice92 = this.state.slice125 ^ this.state.slice92;
        this.state.slice71 = this.state.slice92 ^ this.state.slice71;
        this.state.slice3 = this.state.slice71 ^ this.state.slice3;
        // slice115 collects slice59 and is XORed with slice17. The result stays in slice115, which
        // is read later with slice89 and slice134, and slice17 is left unchanged.
        this.state.slice59 = this.state.slice60 & ~this.state.slice59;
        this.state.slice59 = this.state.slice126 ^ this.state.slice59;
        this.state.slice115 = this.state.slice59 ^ this.state.slice115;
        this.state.slice115 ^= this.state.slice17;
        // slice22 & ~(slice22 & ~slice60) equals slice22 & slice60, so slice92 and slice59 end up
        // equal.
        this.state.slice59 = this.state.slice60 & this.state.slice22;
        this.state.slice126 = this.state.slice22 & ~this.state.slice60;
        this.state.slice71 = this.state.slice38 & ~this.state.slice126;
        this.state.slice92 = this.state.slice22 & ~this.state.slice126;
        // slice72 (still slice6 | slice36 plus the slice59 term) is masked by slice60 and slice52
        // and is XORed into slice23.
        this.state.slice72 = this.state.slice60 & this.state.slice72;
        this.state.slice72 = this.state.slice123 ^ this.state.slice72;
        this.state.slice72 = this.state.slice52 | this.state.slice72;
        this.state.slice72 = this.state.slice94 ^ this.state.slice72;
        this.state.slice23 = this.state.slice72 ^ this.state.slice23;
        // slice160 goes into slice5. slice160 is then reused as slice60 ^ slice22.
        this.state.slice160 = this.state.slice60 & this.state.slice160;
        this.state.slice160 = this.state.slice114 ^ this.state.slice160;
        this.state.slice160 &= ~this.state.slice52;
        this.state.slice160 = this.state.slice128 ^ this.state.slice160;
        this.state.slice5 = this.state.slice160 ^ this.state.slice5;
        this.state.slice160 = this.state.slice60 ^ this.state.slice22;
        // slice127 folds slice1 and slice80 into slice10. It is then rebuilt as slice17 ^ (slice1
        // & ~slice25) and XORed into slice73.
        this.state.slice127 = this.state.slice1 | this.state.slice127;
        this.state.slice127 = this.state.slice80 ^ this.state.slice127;
        this.state.slice10 = this.state.slice127 ^ this.state.slice10;
        this.state.slice127 = this.state.slice1 & ~this.state.slice25;
        this.state.slice127 = this.state.slice17 ^ this.state.slice127;
        this.state.slice73 = this.state.slice127 ^ this.state.slice73;
        // slice1 ^ (slice25 | slice1) equals slice25 & ~slice1 (12 and 10 give 14 ^ 10 = 4), which
        // feeds slice80.
        this.state.slice127 = this.state.slice25 | this.state.slice1;
        this.state.slice127 = this.state.slice1 ^ this.state.slice127;
        this.state.slice80 = this.state.slice33 & ~this.state.slice127;
        this.state.slice80 = this.state.slice69 ^ this.state.slice80;
        this.state.slice80 = this.state.slice9 | this.state.slice80;
        // slice137 goes into slice8. Below, slice8 selects parts of the slice0-masked terms and
        // slice62 gates them: AND for slice151, OR for slice157 and slice76, AND-NOT for slice120.
        this.state.slice137 = this.state.slice1 | this.state.slice137;
        this.state.slice137 = this.state.slice152 ^ this.state.slice137;
        this.state.slice8 = this.state.slice137 ^ this.state.slice8;
        this.state.slice151 = this.state.slice8 & this.state.slice151;
        this.state.slice151 = this.state.slice116 ^ this.state.slice151;
        this.state.slice151 = this.state.slice62 & this.state.slice151;
        this.state.slice157 = this.state.slice8 & this.state.slice157;
        this.state.slice157 = this.state.slice79 ^ this.state.slice157;
        this.state.slice157 |= this.state.slice62;
        this.state.slice76 = this.state.slice8 & this.state.slice76;
        this.state.slice76 = this.state.slice139 ^ this.state.slice76;
        this.state.slice76 = this.state.slice62 | this.state.slice76;
        this.state.slice120 = this.state.slice8 & this.state.slice120;
        this.state.slice120 = this.state.slice91 ^ this.state.slice120;
        this.state.slice120 &= ~this.state.slice62;
        // slice161 is added to slice76, and the result is XORed into slice41.
        this.state.slice161 = this.state.slice8 & this.state.slice161;
        this.state.slice161 = this.state.slice113 ^ this.state.slice161;
        this.state.slice76 = this.state.slice161 ^ this.state.slice76;
        this.state.slice41 = this.state.slice76 ^ this.state.slice41;
        // slice164 = slice142 ^ (slice8 & ~slice164) goes into slice157 and then slice27. slice164
        // is read again for slice151, so it must not be rewritten before then.
        this.state.slice164 = this.state.slice8 & ~this.state.slice164;
        this.state.slice164 = this.state.slice142 ^ this.state.slice164;
        this.state.slice157 = this.state.slice164 ^ this.state.slice157;
        this.state.slice27 = this.state.slice157 ^ this.state.slice27;
        // Products of slice5 and slice27. slice5 ^ (slice5 & ~slice27) equals slice5 & slice27.
        this.state.slice157 = this.state.slice5 & ~this.state.slice27;
        this.state.slice157 = this.state.slice5 ^ this.state.slice157;
        this.state.slice142 = this.state.slice27 | this.state.slice5;
        this.state.slice76 = this.state.slice5 ^ this.state.slice27;
        this.state.slice161 = this.state.slice5 & ~this.state.slice27;
        this.state.slice151 = this.state.slice164 ^ this.state.slice151;
        this.state.slice31 = this.state.slice151 ^ this.state.slice31;
        // slice110 collects slice150 masked by slice8 and passes through slice120 into slice84.
        // Both fields are then reused as slice5 | slice84 and slice5 & ~slice84.
        this.state.slice110 = this.state.slice8 & this.state.slice110;
        this.state.slice110 = this.state.slice150 ^ this.state.slice110;
        this.state.slice120 = this.state.slice110 ^ this.state.slice120;
        this.state.slice84 = this.state.slice120 ^ this.state.slice84;
        this.state.slice120 = this.state.slice5 | this.state.slice84;
        this.state.slice110 = this.state.slice5 & ~this.state.slice84;
        // slice64 folds slice1 and slice145 into slice58. The following products of slice58 with
        // slice34, slice42 and slice50 serve the slice26 group.
        this.state.slice64 &= ~this.state.slice1;
        this.state.slice64 = this.state.slice145 ^ this.state.slice64;
        this.state.slice58 = this.state.slice64 ^ this.state.slice58;
        // slice58 | (slice34 & ~slice58) equals slice58 | slice34, and slice58 & ~(slice58 &
        // ~slice34) equals slice58 & slice34.
        this.state.slice64 = this.state.slice42 & this.state.slice58;
        this.state.slice145 = this.state.slice34 ^ this.state.slice58;
        this.state.slice150 = this.state.slice42 & this.state.slice145;
        this.state.slice151 = this.state.slice34 & ~this.state.slice58;
        this.state.slice164 = this.state.slice58 | this.state.slice151;
        this.state.slice113 = this.state.slice34 | this.state.slice58;
        this.state.slice91 = this.state.slice58 & ~this.state.slice34;
        this.state.slice139 = this.state.slice58 & ~this.state.slice91;
        this.state.slice79 = this.state.slice50 & ~this.state.slice91;
        // slice116 = slice1 & ~slice25 goes through slice137 into slice133 and then slice40.
        this.state.slice116 = this.state.slice1 & ~this.state.slice25;
        this.state.slice137 = this.state.slice116 & ~this.state.slice33;
        this.state.slice137 = this.state.slice9 | this.state.slice137;
        this.state.slice137 = this.state.slice85 ^ this.state.slice137;
        this.state.slice133 = this.state.slice137 ^ this.state.slice133;
        this.state.slice40 = this.state.slice133 ^ this.state.slice40;
        // slice40 gates four terms: AND-NOT for slice140, slice89 and slice95, and AND for
        // slice93. These feed slice15, slice89, slice37 and slice19.
        this.state.slice140 = this.state.slice40 & ~this.state.slice140;
        this.state.slice140 = this.state.slice136 ^ this.state.slice140;
        this.state.slice15 = this.state.slice140 ^ this.state.slice15;
        this.state.slice140 = this.state.slice15 & ~this.state.slice23;
        this.state.slice136 = this.state.slice31 | this.state.slice15;
        this.state.slice133 = this.state.slice15 & this.state.slice23;
        // slice89 includes slice1 by XOR, and slice158 = slice89 & slice115 uses the slice115
        // built with slice17.
        this.state.slice89 = this.state.slice40 & ~this.state.slice89;
        this.state.slice89 = this.state.slice158 ^ this.state.slice89;
        this.state.slice89 ^= this.state.slice1;
        this.state.slice158 = this.state.slice89 & this.state.slice115;
        // After slice37 is updated, slice95 = slice37 & ~slice5 and slice107 = slice5 | slice37
        // are held for the slice21 group.
        this.state.slice95 = this.state.slice40 & ~this.state.slice95;
        this.state.slice95 = this.state.slice107 ^ this.state.slice95;
        this.state.slice37 = this.state.slice95 ^ this.state.slice37;
        this.state.slice95 = this.state.slice37 & ~this.state.slice5;
        this.state.slice107 = this.state.slice5 | this.state.slice37;
        this.state.slice93 = this.state.slice40 & this.state.slice93;
        this.state.slice93 = this.state.slice159 ^ this.state.slice93;
        this.state.slice19 = this.state.slice93 ^ this.state.slice19;
        this.state.slice93 = this.state.slice19 & ~this.state.slice27;
        this.state.slice159 = this.state.slice27 | this.state.slice19;
        // slice116 joins slice131, which already carries the slice63 mask, and the sum is XORed
        // into slice26.
        this.state.slice116 = this.state.slice33 & this.state.slice116;
        this.state.slice116 = this.state.slice127 ^ this.state.slice116;
        this.state.slice116 = this.state.slice9 | this.state.slice116;
        this.state.slice116 = this.state.slice73 ^ this.state.slice116;
        this.state.slice131 = this.state.slice116 ^ this.state.slice131;
        this.state.slice26 = this.state.slice131 ^ this.state.slice26;
        // Products of the new slice26 with slice58, slice34, slice42, slice50, slice135, slice2,
        // slice105, slice10 and slice4.
        this.state.slice131 = this.state.slice26 & ~this.state.slice113;
        this.state.slice131 = this.state.slice42 & this.state.slice131;
        this.state.slice73 = this.state.slice26 & ~this.state.slice58;
        this.state.slice73 = this.state.slice42 | this.state.slice73;
        this.state.slice113 ^= this.state.slice26;
        this.state.slice131 = this.state.slice113 ^ this.state.slice131;
        this.state.slice127 = this.state.slice26 & this.state.slice34;
        this.state.slice127 = this.state.slice58 ^ this.state.slice127;
        this.state.slice127 = this.state.slice42 & this.state.slice127;
        this.state.slice137 = this.state.slice26 & ~this.state.slice91;
        this.state.slice137 = this.state.slice151 ^ this.state.slice137;
        this.state.slice85 = this.state.slice42 & this.state.slice137;
        this.state.slice85 = this.state.slice139 ^ this.state.slice85;
        this.state.slice152 = this.state.slice26 & this.state.slice164;
        this.state.slice152 = this.state.slice34 ^ this.state.slice152;
        this.state.slice64 = this.state.slice152 ^ this.state.slice64;
        this.state.slice64 = this.state.slice50 & this.state.slice64;
        // slice152 = slice26 ^ (slice2 | slice135 | slice26), which equals (slice2 | slice135) &
        // ~slice26. slice69 keeps the unreduced OR.
        this.state.slice152 = this.state.slice135 | this.state.slice26;
        this.state.slice69 = this.state.slice2 | this.state.slice152;
        this.state.slice152 = this.state.slice2 | this.state.slice152;
        this.state.slice152 = this.state.slice26 ^ this.state.slice152;
        // slice128 = slice145 ^ (slice26 & ~slice34) is split by slice42: slice114 takes the
        // slice42 bits before slice128 drops them.
        this.state.slice128 = this.state.slice26 & ~this.state.slice34;
        this.state.slice128 = this.state.slice145 ^ this.state.slice128;
        this.state.slice114 = this.state.slice42 & this.state.slice128;
        this.state.slice128 &= ~this.state.slice42;
        this.state.slice72 = this.state.slice26 & ~this.state.slice139;
        this.state.slice72 = this.state.slice58 ^ this.state.slice72;
        // slice118 still holds slice2 & ~slice135 from the slice2 update, so slice123 = (slice118
        // ^ (slice26 & slice135 & ~slice34)) & ~slice105.
        this.state.slice94 = this.state.slice26 & this.state.slice135;
        this.state.slice123 = this.state.slice94 & ~this.state.slice34;
        this.state.slice123 = this.state.slice118 ^ this.state.slice123;
        this.state.slice123 &= ~this.state.slice105;
        this.state.slice125 = this.state.slice94 & ~this.state.slice2;
        this.state.slice134 = this.state.slice94 ^ this.state.slice2;
        this.state.slice134 |= this.state.slice34;
        this.state.slice134 = this.state.slice94 ^ this.state.slice134;
        this.state.slice134 = this.state.slice105 | this.state.slice134;
        // slice91 ^ (slice26 & ~slice91) equals slice91 | slice26. With 12 and 10: 10 & ~12 = 2,
        // and 12 ^ 2 = 14.
        this.state.slice97 = this.state.slice26 & ~this.state.slice91;
        this.state.slice97 = this.state.slice91 ^ this.state.slice97;
        this.state.slice97 &= ~this.state.slice42;
        this.state.slice97 = this.state.slice137 ^ this.state.slice97;
        this.state.slice79 = this.state.slice97 ^ this.state.slice79;
        // slice97 = slice135 ^ slice26 is added to slice69. slice69 is then split by slice34:
        // slice137 takes the slice34 bits and slice69 keeps the rest.
        this.state.slice97 = this.state.slice135 ^ this.state.slice26;
        this.state.slice69 = this.state.slice97 ^ this.state.slice69;
        this.state.slice137 = this.state.slice34 & this.state.slice69;
        this.state.slice137 = this.state.slice105 | this.state.slice137;
        this.state.slice69 = this.state.slice34 & ~this.state.slice69;
        // slice48 is added to slice134, which is then masked by slice10. slice86 drops its slice34
        // bits only after slice48 has read the unmasked value.
        this.state.slice86 = this.state.slice2 | this.state.slice97;
        this.state.slice48 = this.state.slice86 | this.state.slice34;
        this.state.slice48 = this.state.slice152 ^ this.state.slice48;
        this.state.slice134 = this.state.slice48 ^ this.state.slice134;
        this.state.slice134 = this.state.slice10 & this.state.slice134;
        this.state.slice86 &= ~this.state.slice34;
        // slice26 & ~(slice26 & ~slice135) equals slice26 & slice135, which feeds the final
        // slice48.
        this.state.slice48 = this.state.slice26 & ~this.state.slice135;
        this.state.slice96 = this.state.slice48 ^ this.state.slice96;
        this.state.slice96 &= ~this.state.slice105;
        this.state.slice152 = this.state.slice48 ^ this.state.slice2;
        this.state.slice48 = this.state.slice26 & ~this.state.slice48;
        this.state.slice48 = this.state.slice2 | this.state.slice48;
        this.state.slice48 = this.state.slice94 ^ this.state.slice48;
        this.state.slice48 = this.state.slice34 & ~this.state.slice48;
        this.state.slice48 = this.state.slice97 ^ this.state.slice48;
        // slice91 ^ (slice26 & slice91) equals slice91 & ~slice26. slice13 is built from it and
        // XORed into slice64.
        this.state.slice13 = this.state.slice26 & this.state.slice91;
        this.state.slice13 = this.state.slice91 ^ this.state.slice13;
        this.state.slice13 = this.state.slice42 & ~this.state.slice13;
        this.state.slice13 = this.state.slice113 ^ this.state.slice13;
        this.state.slice64 = this.state.slice13 ^ this.state.slice64;
        this.state.slice13 = this.state.slice26 & ~this.state.slice34;
        this.state.slice13 = this.state.slice58 ^ this.state.slice13;
        this.state.slice128 = this.state.slice13 ^ this.state.slice128;
        this.state.slice128 = this.state.slice50 & ~this.state.slice128;
        this.state.slice113 = this.state.slice42 & ~this.state.slice13;
        this.state.slice113 = this.state.slice72 ^ this.state.slice113;
        this.state.slice113 = this.state.slice50 & this.state.slice113;
        // slice145 ^ (slice26 & ~slice145) equals slice145 | slice26. slice72 is then narrowed to
        // slice42 & ~slice72.
        this.state.slice72 = this.state.slice26 & ~this.state.slice145;
        this.state.slice72 = this.state.slice145 ^ this.state.slice72;
        this.state.slice150 = this.state.slice72 ^ this.state.slice150;
        this.state.slice150 = this.state.slice50 & ~this.state.slice150;
        this.state.slice150 = this.state.slice85 ^ this.state.slice150;
        this.state.slice150 = this.state.slice4 | this.state.slice150;
        this.state.slice72 = this.state.slice42 & ~this.state.slice72;
        // slice85 goes through slice113 and slice150 into slice7. slice150 had taken slice4 as an
        // OR mask.
        this.state.slice85 = this.state.slice26 & ~this.state.slice151;
        this.state.slice85 = this.state.slice145 ^ this.state.slice85;
        this.state.slice85 = this.state.slice42 | this.state.slice85;
        this.state.slice85 = this.state.slice13 ^ this.state.slice85;
        this.state.slice113 = this.state.slice85 ^ this.state.slice113;
        this.state.slice150 = this.state.slice113 ^ this.state.slice150;
        this.state.slice7 = this.state.slice150 ^ this.state.slice7;
        this.state.slice136 = this.state.slice7 & this.state.slice136;
        // slice150 ^ (slice42 & ~slice150) equals slice150 | slice42.
        this.state.slice150 = this.state.slice26 & ~this.state.slice34;
        this.state.slice150 = this.state.slice139 ^ this.state.slice150;
        this.state.slice139 = this.state.slice42 & ~this.state.slice150;
        this.state.slice139 = this.state.slice150 ^ this.state.slice139;
        // slice145 is ORed with slice4, chained with slice73 and slice128, and XORed into slice21.
        this.state.slice150 = this.state.slice26 & this.state.slice58;
        this.state.slice150 = this.state.slice145 ^ this.state.slice150;
        this.state.slice145 = this.state.slice42 & this.state.slice150;
        this.state.slice145 = this.state.slice34 ^ this.state.slice145;
        this.state.slice145 = this.state.slice50 & this.state.slice145;
        this.state.slice145 = this.state.slice127 ^ this.state.slice145;
        this.state.slice145 = this.state.slice4 | this.state.slice145;
        this.state.slice73 = this.state.slice150 ^ this.state.slice73;
        this.state.slice128 = this.state.slice73 ^ this.state.slice128;
        this.state.slice145 = this.state.slice128 ^ this.state.slice145;
        this.state.slice21 = this.state.slice145 ^ this.state.slice21;
        // Products of the new slice21 with slice37, slice5 and slice84. slice37 & ~(slice37 &
        // ~slice21) equals slice37 & slice21.
        this.state.slice145 = this.state.slice37 & ~this.state.slice21;
        this.state.slice128 = this.state.slice37 & ~this.state.slice145;
        // slice107 still holds slice5 | slice37 here.
        this.state.slice107 = this.state.slice145 ^ this.state.slice107;
        this.state.slice107 &= ~this.state.slice84;
        this.state.slice107 = this.state.slice21 ^ this.state.slice107;
        this.state.slice73 = this.state.slice5 | this.state.slice145;
        this.state.slice73 = this.state.slice37 ^ this.state.slice73;
        this.state.slice73 = this.state.slice84 | this.state.slice73;
        this.state.slice150 = this.state.slice5 | this.state.slice145;
        this.state.slice127 = this.state.slice145 & ~this.state.slice5;
        this.state.slice113 = this.state.slice21 & ~this.state.slice37;
        this.state.slice85 = this.state.slice5 | this.state.slice113;
        this.state.slice13 = this.state.slice5 | this.state.slice113;
        this.state.slice13 = this.state.slice128 ^ this.state.slice13;
        // slice37 | (slice21 & ~slice37) equals slice37 | slice21. This feeds slice85, and then
        // slice128 = slice21 ^ (slice128 & ~slice5).
        this.state.slice128 = this.state.slice37 | this.state.slice113;
        this.state.slice85 = this.state.slice128 ^ this.state.slice85;
        this.state.slice85 = this.state.slice84 | this.state.slice85;
        this.state.slice128 &= ~this.state.slice5;
        this.state.slice128 = this.state.slice21 ^ this.state.slice128;
        this.state.slice85 = this.state.slice128 ^ this.state.slice85;
        this.state.slice113 &= ~this.state.slice5;
        this.state.slice113 = this.state.slice145 ^ this.state.slice113;
        this.state.slice110 = this.state.slice113 ^ this.state.slice110;
        // slice95 (slice37 & ~slice5) takes slice37 | slice21. It is read by slice113 and slice73
        // before being reused.
        this.state.slice113 = this.state.slice37 | this.state.slice21;
        this.state.slice95 = this.state.slice113 ^ this.state.slice95;
        this.state.slice113 = this.state.slice84 & ~this.state.slice95;
        this.state.slice113 = this.state.slice21 ^ this.state.slice113;
        this.state.slice73 = this.state.slice95 ^ this.state.slice73;
        // slice95 | slice84 appears twice: slice145 must read it before the next line overwrites
        // slice95.
        this.state.slice95 = this.state.slice21 ^ this.state.slice5;
        this.state.slice145 = this.state.slice95 | this.state.slice84;
        this.state.slice145 = this.state.slice127 ^ this.state.slice145;
        this.state.slice95 |= this.state.slice84;
        this.state.slice95 = this.state.slice13 ^ this.state.slice95;
        // slice150 takes slice21 ^ slice37 and is added to slice120, which held slice5 | slice84.
        this.state.slice13 = this.state.slice21 ^ this.state.slice37;
        this.state.slice150 = this.state.slice13 ^ this.state.slice150;
        this.state.slice120 = this.state.slice150 ^ this.state.slice120;
        // slice150 = slice26 & (slice58 | slice34). slice72 becomes slice79 ^ ((slice131 ^
        // (slice50 & (slice150 ^ slice72))) & ~slice4) and is XORed into slice57.
        this.state.slice150 = this.state.slice26 & this.state.slice164;
        this.state.slice72 = this.state.slice150 ^ this.state.slice72;
        this.state.slice72 = this.state.slice50 & this.state.slice72;
        this.state.slice72 = this.state.slice131 ^ this.state.slice72;
        this.state.slice72 &= ~this.state.slice4;
        this.state.slice72 = this.state.slice79 ^ this.state.slice72;
        this.state.slice57 = this.state.slice72 ^ this.state.slice57;
        // Products of the new slice57 with slice41 and slice3. slice72 and slice79 both hold
        // slice57 & ~slice41, and slice131, slice150 and slice128 all hold slice57 & slice41.
        this.state.slice72 = this.state.slice57 & ~this.state.slice41;
        this.state.slice79 = this.state.slice57 & ~this.state.slice41;
        this.state.slice131 = this.state.slice57 & this.state.slice41;
        this.state.slice150 = this.state.slice57 & this.state.slice41;
        this.state.slice13 = this.state.slice57 & this.state.slice3;
        this.state.slice127 = this.state.slice41 ^ this.state.slice57;
        this.state.slice127 = this.state.slice3 & this.state.slice127;
        this.state.slice128 = this.state.slice57 & this.state.slice41;
        // slice164 still holds slice58 | slice34. slice114 = slice64 ^ ((slice139 ^ (slice50 &
        // ~(slice164 ^ slice114))) & ~slice4) is XORed into slice47.
        this.state.slice164 = this.state.slice26 & this.state.slice164;
        this.state.slice164 = this.state.slice151 ^ this.state.slice164;
        this.state.slice114 = this.state.slice164 ^ this.state.slice114;
        this.state.slice114 = this.state.slice50 & ~this.state.slice114;
        this.state.slice114 = this.state.slice139 ^ this.state.slice114;
        this.state.slice114 &= ~this.state.slice4;
        this.state.slice114 = this.state.slice64 ^ this.state.slice114;
        this.state.slice47 = this.state.slice114 ^ this.state.slice47;
        // slice114 = slice135 & ~slice26, so slice114 | slice26 equals slice135 | slice26. The
        // chain slice86, slice137, slice134 ends by XORing slice25 into slice134.
        this.state.slice114 = this.state.slice135 & ~this.state.slice26;
        this.state.slice64 = this.state.slice114 | this.state.slice26;
        this.state.slice139 = this.state.slice64 & ~this.state.slice2;
        this.state.slice139 = this.state.slice135 ^ this.state.slice139;
        this.state.slice86 = this.state.slice139 ^ this.state.slice86;
        this.state.slice137 = this.state.slice86 ^ this.state.slice137;
        this.state.slice134 = this.state.slice137 ^ this.state.slice134;
        this.state.slice134 ^= this.state.slice25;
        // slice134 is split by slice115: slice137 and slice164 hold slice115 | slice134, and
        // slice86 and slice151 hold slice134 & ~slice115.
        this.state.slice137 = this.state.slice115 | this.state.slice134;
        this.state.slice86 = this.state.slice134 & ~this.state.slice115;
        this.state.slice164 = this.state.slice115 | this.state.slice134;
        this.state.slice151 = this.state.slice134 & ~this.state.slice115;
        this.state.slice69 = this.state.slice139 ^ this.state.slice69;
        // slice64 = slice10 & ~(slice125 ^ ((slice135 | slice26) & ~slice2 & ~slice34)). slice125
        // is still slice26 & slice135 & ~slice2 here.
        this.state.slice64 &= ~this.state.slice2;
        this.state.slice64 &= ~this.state.slice34;
        this.state.slice64 = this.state.slice125 ^ this.state.slice64;
        this.state.slice64 = this.state.slice10 & ~this.state.slice64;
        // slice141 still holds slice135 & ~slice2 from the slice2 update. It becomes slice105 |
        // (slice2 ^ (slice34 | (slice114 ^ slice141))).
        this.state.slice141 = this.state.slice114 ^ this.state.slice141;
        this.state.slice141 |= this.state.slice34;
        this.state.slice141 = this.state.slice2 ^ this.state.slice141;
        this.state.slice141 = this.state.slice105 | this.state.slice141;
        // slice91 must read slice34 & slice125 before slice125 drops its slice34 bits and is
        // added, with slice97, to slice141.
        this.state.slice125 = this.state.slice2 | this.state.slice114;
        this.state.slice125 = this.state.slice135 ^ this.state.slice125;
        this.state.slice91 = this.state.slice34 & this.state.slice125;
        this.state.slice91 = this.state.slice152 ^ this.state.slice91;
        this.state.slice91 &= ~this.state.slice105;
        this.state.slice91 = this.state.slice48 ^ this.state.slice91;
        this.state.slice125 &= ~this.state.slice34;
        this.state.slice125 = this.state.slice97 ^ this.state.slice125;
        this.state.slice141 = this.state.slice125 ^ this.state.slice141;
        // slice114 ^ (slice114 & ~slice2) equals slice114 & slice2. slice125 joins slice123, which
        // slice10 masks before it is XORed into slice39.
        this.state.slice125 = this.state.slice114 & ~this.state.slice2;
        this.state.slice125 = this.state.slice114 ^ this.state.slice125;
        this.state.slice125 = this.state.slice34 & this.state.slice125;
        this.state.slice125 = this.state.slice118 ^ this.state.slice125;
        this.state.slice123 = this.state.slice125 ^ this.state.slice123;
        this.state.slice123 = this.state.slice10 & ~this.state.slice123;
        this.state.slice123 = this.state.slice91 ^ this.state.slice123;
        this.state.slice39 = this.state.slice123 ^ this.state.slice39;
        // Products of the new slice39 with slice31. slice123 and slice125 hold slice39 & ~slice31,
        // and slice118 and slice48 hold slice39 & slice31.
        this.state.slice123 = this.state.slice39 & ~this.state.slice31;
        this.state.slice91 = this.state.slice31 ^ this.state.slice39;
        this.state.slice125 = this.state.slice39 & ~this.state.slice31;
        this.state.slice118 = this.state.slice39 & this.state.slice31;
        this.state.slice48 = this.state.slice39 & this.state.slice31;
        // The last step sets slice67 to (slice135 ^ slice26) ^ (slice2 | (slice135 & ~slice26)),
        // using slice97 and slice114 as last set above.
        this.state.slice67 = this.state.slice2 | this.state.slice114;
        this.state.slice67 = this.state.slice97 ^ this.state.slice67;

    }
}
