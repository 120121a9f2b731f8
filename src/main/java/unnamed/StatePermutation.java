/*
 * Applies a fixed straight-line sequence of AND, OR, XOR and AND-NOT assignments to the numbered
 * words of a BitsliceState, overwriting them in place through the reference held in the single
 * field. Every operation is bitwise, so each bit position of the words is transformed
 * independently of the others and the words act as parallel lanes. There are no branches, loops,
 * array indices or arithmetic, so no step can overflow. Many words serve both as inputs and as
 * scratch space, so each assignment depends on the exact order of the ones before it. Each call to
 * permute applies the whole sequence again to whatever the words hold at that moment.
 */
package unnamed;

/**
 * Final and package-private, so code outside this class can create instances only through the
 * byte-taking constructor; the class holds nothing besides the wrapped words.
 */
final class StatePermutation implements Permutation {

  /**
   * The words that permute rewrites. The constructors store the reference as given, so every
   * change permute makes is visible to any other holder of the same BitsliceState, and two
   * instances built on one state act on the same words. If it is null, the first word access in
   * permute throws NullPointerException.
   */
  private final BitsliceState state;

  /**
   * Stores the given state without checks; a null argument is accepted here and fails only once
   * permute runs.
   */
  private StatePermutation(BitsliceState state) {
    this.state = state;
  }

  // Updates the state words in place with a fixed sequence of bitwise operations; the arguments are not read.
  @Override
  public final void permute(byte[] key, byte[] nonce) {
    // Folds word133 into word166, then keeps only the bits where word62 is set and that XOR is
    // clear. For example, with low bits word133 = 1100, word166 = 1010 and word62 = 0111, the XOR
    // is 0110, its complement 1001 and the result 0001; this masked value is mixed back in a few
    // steps later.
    this.state.word166 = this.state.word133 ^ this.state.word166;
    this.state.word166 = this.state.word62 & ~this.state.word166;
    // This XOR chain passes each freshly updated word into the next (word96, word164, word68,
    // word166, word84, word150), so moving any one step changes every word after it.
    this.state.word96 = this.state.word98 ^ this.state.word96;
    this.state.word164 = this.state.word96 ^ this.state.word164;
    this.state.word68 = this.state.word164 ^ this.state.word68;
    this.state.word166 = this.state.word68 ^ this.state.word166;
    this.state.word84 = this.state.word166 ^ this.state.word84;
    this.state.word150 = this.state.word84 ^ this.state.word150;
    // word166 is reused as scratch from here. Its masked value survives only inside word84 and
    // word150, and it now holds word29 OR word150 until the later fold with word125.
    this.state.word166 = this.state.word29 | this.state.word150;
    // word68 is restarted from word37 and the updated word84; its earlier accumulated value is
    // dropped except where it already reached word166 and word84.
    this.state.word68 = this.state.word37 ^ this.state.word84;
    this.state.word151 = this.state.word68 ^ this.state.word151;
    this.state.word151 &= ~this.state.word29;
    // OR with word68 followed by XOR with word68 equals word21 AND NOT word68 (bit pairs 1,0 give
    // 1 and 1,1 give 0), which the OR with word29 then widens; the previous word164 is discarded.
    this.state.word164 = this.state.word21 | this.state.word68;
    this.state.word164 = this.state.word68 ^ this.state.word164;
    this.state.word164 = this.state.word29 | this.state.word164;
    // word96 is restarted as the word37 bits outside word84. Because of that, the OR on the next
    // line equals word37 OR word84, so word133 becomes word84 XOR ((word37 OR word84) AND NOT
    // word21).
    this.state.word96 = this.state.word37 & ~this.state.word84;
    this.state.word133 = this.state.word96 | this.state.word84;
    this.state.word133 &= ~this.state.word21;
    this.state.word133 = this.state.word84 ^ this.state.word133;
    this.state.word125 = this.state.word96 ^ this.state.word125;
    this.state.word164 = this.state.word125 ^ this.state.word164;
    // word125 is rebuilt as word29 AND (word84 XOR (word21 OR word96)); its earlier folded value
    // survives only in word164.
    this.state.word125 = this.state.word21 | this.state.word96;
    this.state.word125 = this.state.word84 ^ this.state.word125;
    this.state.word125 = this.state.word29 & this.state.word125;
    // word43 takes the word96 bits outside word21, XOR word68. word68 must be read here before it
    // is replaced by word29 OR word43 on the next line.
    this.state.word43 = this.state.word96 & ~this.state.word21;
    this.state.word43 = this.state.word68 ^ this.state.word43;
    this.state.word68 = this.state.word29 | this.state.word43;
    this.state.word125 = this.state.word43 ^ this.state.word125;
    // word151 mixes word43 in, keeps only bits where word5 is set and that mix is clear, and XORs
    // word164. The result feeds both an AND and an OR with word121, and the AND must be taken
    // before the OR overwrites word151; with word121 = 0101 and word151 = 0011 the AND is 0001 and
    // the OR is 0111.
    this.state.word151 = this.state.word43 ^ this.state.word151;
    this.state.word151 = this.state.word5 & ~this.state.word151;
    this.state.word151 = this.state.word164 ^ this.state.word151;
    this.state.word164 = this.state.word121 & this.state.word151;
    this.state.word151 = this.state.word121 | this.state.word151;
    // word3 is built from word29, word37 OR word84, word150, word5 and word125; the word125 read
    // at the end is the value set just above, before word125 is restarted next.
    this.state.word43 = this.state.word37 | this.state.word84;
    this.state.word3 = this.state.word29 | this.state.word43;
    this.state.word3 = this.state.word150 ^ this.state.word3;
    this.state.word3 = this.state.word5 & ~this.state.word3;
    this.state.word3 = this.state.word125 ^ this.state.word3;
    // word68 picks up word43 XOR word21, and word90 is folded with word43 and then cleared
    // wherever word29 is set; word43 still equals word37 OR word84 at both reads.
    this.state.word125 = this.state.word43 ^ this.state.word21;
    this.state.word68 = this.state.word125 ^ this.state.word68;
    this.state.word90 = this.state.word43 ^ this.state.word90;
    this.state.word90 &= ~this.state.word29;
    // word43 is restarted as the word84 bits outside word37, used once for word125, and then
    // turned into word84 AND word37, since word84 AND NOT (word84 AND NOT word37) keeps exactly
    // the shared bits. For example, word84 = 1100 and word37 = 1010 give 0100 and then 1000.
    this.state.word43 = this.state.word84 & ~this.state.word37;
    this.state.word125 = this.state.word43 & ~this.state.word21;
    this.state.word125 = this.state.word96 ^ this.state.word125;
    // word166 still holds word29 OR word150 here; it is XORed with the new word125 and then kept
    // only where word5 is set.
    this.state.word166 = this.state.word125 ^ this.state.word166;
    this.state.word166 = this.state.word5 & this.state.word166;
    this.state.word43 = this.state.word84 & ~this.state.word43;
    this.state.word43 = this.state.word21 | this.state.word43;
    // word90 is finished from word43, word5 and word68 and is then applied to two targets:
    // word164, which also takes word62, and word151, whose OR form is XORed into word108.
    this.state.word90 = this.state.word43 ^ this.state.word90;
    this.state.word90 = this.state.word5 & this.state.word90;
    this.state.word90 = this.state.word68 ^ this.state.word90;
    this.state.word164 = this.state.word90 ^ this.state.word164;
    this.state.word164 ^= this.state.word62;
    this.state.word151 = this.state.word90 ^ this.state.word151;
    this.state.word108 = this.state.word151 ^ this.state.word108;
    // word151 is rebuilt: the OR-then-XOR with word84 equals word21 AND NOT word84, which is
    // widened by word29 and XORed with the word133 value set near the start of this run; the
    // result folds into word166.
    this.state.word151 = this.state.word21 | this.state.word84;
    this.state.word151 = this.state.word84 ^ this.state.word151;
    this.state.word151 = this.state.word29 | this.state.word151;
    this.state.word151 = this.state.word133 ^ this.state.word151;
    this.state.word166 = this.state.word151 ^ this.state.word166;
    // As with the earlier word121 pair, word166 is combined with word121 by AND and by OR, and
    // each result is XORed with word3; the AND form folds into word149 and the OR form into
    // word34. The AND must read word166 before the OR form overwrites it.
    this.state.word151 = this.state.word121 & this.state.word166;
    this.state.word151 = this.state.word3 ^ this.state.word151;
    this.state.word149 = this.state.word151 ^ this.state.word149;
    this.state.word166 = this.state.word121 | this.state.word166;
    this.state.word166 = this.state.word3 ^ this.state.word166;
    this.state.word34 = this.state.word166 ^ this.state.word34;
    // word98 is rebuilt as word128 XOR (word98 AND NOT word8); word128 must be read here before
    // the next line replaces it with word0 AND word32.
    this.state.word98 &= ~this.state.word8;
    this.state.word98 = this.state.word128 ^ this.state.word98;
    // word0 keeps its value on entry through every read up to the block that rebuilds word129, so
    // this AND and the later uses of word0 before then all see the same input.
    this.state.word128 = this.state.word0 & this.state.word32;
    // The new word128 passes into word165 and on into word144, which is masked by word24, XORed
    // with word98 and kept only where word62 is set. word165 keeps this folded value only until it
    // is rebuilt further down, and is read once in between.
    this.state.word165 = this.state.word128 ^ this.state.word165;
    this.state.word144 = this.state.word165 ^ this.state.word144;
    this.state.word144 = this.state.word24 & this.state.word144;
    this.state.word144 = this.state.word98 ^ this.state.word144;
    this.state.word144 &= this.state.word62;
    // word98 and word57 are both rebuilt from word8 and word128: word98 takes the word8 bits
    // outside word128 XOR the old word57, so word57 must be read here before the following line
    // replaces it.
    this.state.word98 = this.state.word8 & ~this.state.word128;
    this.state.word98 = this.state.word57 ^ this.state.word98;
    this.state.word57 = this.state.word8 & this.state.word128;
    this.state.word57 = this.state.word86 ^ this.state.word57;
    this.state.word57 = this.state.word24 & ~this.state.word57;
    this.state.word57 = this.state.word98 ^ this.state.word57;
    // The result passes into word92 and then word41, and word41 then acts as a selector for four
    // folds: each target is masked by word41 (directly or inverted), XORed with a partner word,
    // and the result XORed into another word.
    this.state.word92 = this.state.word57 ^ this.state.word92;
    this.state.word41 = this.state.word92 ^ this.state.word41;
    this.state.word49 = this.state.word41 & ~this.state.word49;
    this.state.word49 = this.state.word91 ^ this.state.word49;
    this.state.word36 = this.state.word49 ^ this.state.word36;
    this.state.word79 = this.state.word41 & this.state.word79;
    this.state.word79 = this.state.word163 ^ this.state.word79;
    this.state.word105 = this.state.word79 ^ this.state.word105;
    this.state.word159 = this.state.word41 & ~this.state.word159;
    this.state.word159 = this.state.word59 ^ this.state.word159;
    this.state.word14 = this.state.word159 ^ this.state.word14;
    this.state.word76 = this.state.word41 & ~this.state.word76;
    this.state.word76 = this.state.word142 ^ this.state.word76;
    // word0 is still its entry value here, so word76 ends as word142 XOR (word41 AND NOT word76)
    // XOR the incoming word0.
    this.state.word76 ^= this.state.word0;
    // word128 still equals word0 AND word32 at this read. The word8 bits outside it, XOR word147,
    // masked by NOT word24 and XORed with word152, give the new word128, which flows through
    // word144 into word31.
    this.state.word128 = this.state.word8 & ~this.state.word128;
    this.state.word128 = this.state.word147 ^ this.state.word128;
    this.state.word128 = this.state.word24 & ~this.state.word128;
    this.state.word128 = this.state.word152 ^ this.state.word128;
    this.state.word144 = this.state.word128 ^ this.state.word144;
    this.state.word31 = this.state.word144 ^ this.state.word31;
    // From here the block derives many words from word31, word39, word47 and word55; word144 is
    // restarted as word39 XOR word31 and used as the split point for word47.
    this.state.word144 = this.state.word39 ^ this.state.word31;
    // word152 and word142 both start from word47 AND NOT word144 with word144 unchanged. The XOR
    // steps simplify: word144 XOR (word47 AND word144) is word144 AND NOT word47, and word144 XOR
    // (word47 AND NOT word144) is word144 OR word47; word144 = 1100 and word47 = 1010 give 0100
    // and 1110.
    this.state.word152 = this.state.word47 & ~this.state.word144;
    this.state.word147 = this.state.word47 & this.state.word144;
    this.state.word147 = this.state.word144 ^ this.state.word147;
    this.state.word142 = this.state.word47 & ~this.state.word144;
    this.state.word142 = this.state.word144 ^ this.state.word142;
    // word144 must take the word55 bits outside word142 before word142 is XORed with word55 on the
    // next line.
    this.state.word144 = this.state.word55 & ~this.state.word142;
    this.state.word142 ^= this.state.word55;
    // word159 is word31 AND NOT word39; folded into word116, it then gives word59 as the word55
    // bits outside word116.
    this.state.word159 = this.state.word31 & ~this.state.word39;
    this.state.word116 = this.state.word159 ^ this.state.word116;
    this.state.word59 = this.state.word55 & ~this.state.word116;
    // word31 AND NOT (word31 AND NOT word39) equals word31 AND word39, so word163 becomes word31
    // XOR (word47 AND NOT that), and word79 is then replaced by word47 AND NOT the same value.
    this.state.word79 = this.state.word31 & ~this.state.word159;
    this.state.word163 = this.state.word47 & ~this.state.word79;
    this.state.word163 = this.state.word31 ^ this.state.word163;
    this.state.word79 = this.state.word47 & ~this.state.word79;
    // word49, word91 and word92 all start from word47 AND NOT word31 with neither input changed in
    // between, so they begin equal and diverge only by what is applied to each afterwards.
    this.state.word49 = this.state.word47 & ~this.state.word31;
    this.state.word91 = this.state.word47 & ~this.state.word31;
    this.state.word91 = this.state.word39 ^ this.state.word91;
    this.state.word91 = this.state.word55 | this.state.word91;
    this.state.word92 = this.state.word47 & ~this.state.word31;
    // word57 is word39 AND word31; its bits outside word55, mixed with word152 and widened by
    // word63, form word98.
    this.state.word57 = this.state.word39 & this.state.word31;
    this.state.word98 = this.state.word57 & ~this.state.word55;
    this.state.word98 = this.state.word152 ^ this.state.word98;
    this.state.word98 = this.state.word63 | this.state.word98;
    // word49 takes word57 in and then splits by word55: the part outside word55, mixed with
    // word116 and cleared by word63, becomes word86; the part inside, mixed with the incoming
    // word69, cleared by word63, mixed with word59 and masked by word89, stays in word49.
    this.state.word49 = this.state.word57 ^ this.state.word49;
    this.state.word86 = this.state.word49 & ~this.state.word55;
    this.state.word86 = this.state.word116 ^ this.state.word86;
    this.state.word86 &= ~this.state.word63;
    this.state.word49 &= this.state.word55;
    this.state.word49 = this.state.word69 ^ this.state.word49;
    this.state.word49 &= ~this.state.word63;
    this.state.word49 = this.state.word59 ^ this.state.word49;
    this.state.word49 = this.state.word89 & this.state.word49;
    // word69 and word59 end this step with the same value, (word39 XOR (word47 AND word57)) AND
    // word55, because both are masked by word55 from one source before either changes.
    this.state.word59 = this.state.word47 & this.state.word57;
    this.state.word59 = this.state.word39 ^ this.state.word59;
    this.state.word69 = this.state.word59 & this.state.word55;
    this.state.word59 &= this.state.word55;
    this.state.word57 = this.state.word47 & this.state.word57;
    // word165 is rebuilt here; it gives word98 its last fold before word86 reads word98.
    this.state.word116 = this.state.word39 & ~this.state.word31;
    this.state.word165 = this.state.word55 & ~this.state.word116;
    this.state.word165 = this.state.word147 ^ this.state.word165;
    this.state.word98 = this.state.word165 ^ this.state.word98;
    // The second word165 value flows along a chain into word144, then word110, then word49, then
    // word56, each XOR passing on the word just updated.
    this.state.word165 = this.state.word47 & ~this.state.word116;
    this.state.word165 = this.state.word159 ^ this.state.word165;
    this.state.word144 = this.state.word165 ^ this.state.word144;
    this.state.word110 = this.state.word144 ^ this.state.word110;
    this.state.word49 = this.state.word110 ^ this.state.word49;
    this.state.word56 = this.state.word49 ^ this.state.word56;
    // word116 is reduced to word47 AND (word39 AND NOT word31) for the word79 rebuild below, and
    // word49 is then restarted as word31 OR word39, which several following steps read.
    this.state.word116 = this.state.word47 & this.state.word116;
    this.state.word49 = this.state.word31 | this.state.word39;
    // word79 takes word49 in, reaches word91 through an XOR, an OR with word63 and an XOR with
    // word142, and then passes into word69.
    this.state.word79 = this.state.word49 ^ this.state.word79;
    this.state.word91 = this.state.word79 ^ this.state.word91;
    this.state.word91 = this.state.word63 | this.state.word91;
    this.state.word91 = this.state.word142 ^ this.state.word91;
    this.state.word69 = this.state.word79 ^ this.state.word69;
    // word79 is rebuilt as word116 XOR (word47 AND NOT word49 AND word55). Folded into word86,
    // masked by NOT word89 and mixed with word98 and word8, it gives the word86 that later blocks
    // combine with word76 and word24.
    this.state.word79 = this.state.word47 & ~this.state.word49;
    this.state.word79 &= this.state.word55;
    this.state.word79 = this.state.word116 ^ this.state.word79;
    this.state.word86 = this.state.word79 ^ this.state.word86;
    this.state.word86 = this.state.word89 & ~this.state.word86;
    this.state.word86 = this.state.word98 ^ this.state.word86;
    this.state.word86 ^= this.state.word8;
    // word98 takes the word86 bits outside word76 only now, after word86 is complete.
    this.state.word98 = this.state.word86 & ~this.state.word76;
    // word104 takes word49 in and passes straight into word59; word104 is then rebuilt from
    // word159 and word47, so the folded value survives only in word59.
    this.state.word104 = this.state.word49 ^ this.state.word104;
    this.state.word59 = this.state.word104 ^ this.state.word59;
    this.state.word104 = this.state.word47 & ~this.state.word49;
    this.state.word104 = this.state.word159 ^ this.state.word104;
    this.state.word57 = this.state.word49 ^ this.state.word57;
    this.state.word57 = this.state.word55 & ~this.state.word57;
    this.state.word57 = this.state.word152 ^ this.state.word57;
    // word92 takes word49 in. The word55 bits outside this word92 are computed twice from the same
    // inputs, once for word49 and once for word92 itself, because the first use does not store it.
    this.state.word92 = this.state.word49 ^ this.state.word92;
    this.state.word49 = this.state.word55 & ~this.state.word92;
    this.state.word49 = this.state.word163 ^ this.state.word49;
    this.state.word49 = this.state.word63 | this.state.word49;
    this.state.word49 = this.state.word57 ^ this.state.word49;
    this.state.word49 = this.state.word89 & this.state.word49;
    // word92 then gathers word104, word63, word59, word89 and word91 and is XORed into word10.
    this.state.word92 = this.state.word55 & ~this.state.word92;
    this.state.word92 = this.state.word104 ^ this.state.word92;
    this.state.word92 &= ~this.state.word63;
    this.state.word92 = this.state.word59 ^ this.state.word92;
    this.state.word92 = this.state.word89 & ~this.state.word92;
    this.state.word92 = this.state.word91 ^ this.state.word92;
    this.state.word10 = this.state.word92 ^ this.state.word10;
    // A last word92 value, built from word55 AND word31, word147, word63 and word69, folds into
    // word49, which then folds into word124.
    this.state.word92 = this.state.word55 & this.state.word31;
    this.state.word92 = this.state.word147 ^ this.state.word92;
    this.state.word92 = this.state.word63 | this.state.word92;
    this.state.word92 = this.state.word69 ^ this.state.word92;
    this.state.word49 = this.state.word92 ^ this.state.word49;
    this.state.word124 = this.state.word49 ^ this.state.word124;
    // word35 and word118 carry word0, word52 and word35 into word61. After this step word61 is not
    // written again, so every later read sees the same value and it acts as a fixed selector for
    // the rest of this block.
    this.state.word35 = this.state.word0 | this.state.word35;
    this.state.word35 = this.state.word52 ^ this.state.word35;
    this.state.word118 = this.state.word35 ^ this.state.word118;
    this.state.word61 = this.state.word118 ^ this.state.word61;
    // OR with word7 then XOR with word7 keeps the word61 bits outside word7; masked by word15 and
    // XORed back onto word61, this clears word61 bits where word15 is set and word7 is clear. For
    // example, word61 = 1111, word7 = 0011 and word15 = 0101 give 1100, then 0100, then 1011.
    this.state.word118 = this.state.word61 | this.state.word7;
    this.state.word118 = this.state.word7 ^ this.state.word118;
    this.state.word118 = this.state.word15 & this.state.word118;
    this.state.word118 = this.state.word61 ^ this.state.word118;
    // Most following steps use X AND NOT word61 or word61 OR X, then XOR a partner and often mask
    // by word15, word53 or word7; word35 here becomes word13 XOR (word64 AND NOT word61).
    this.state.word35 = this.state.word64 & ~this.state.word61;
    this.state.word35 = this.state.word13 ^ this.state.word35;
    // word52 is word64 XOR (word29 AND NOT word61) and then splits word53 into two parts with no
    // shared bits whose OR is word53: word49 takes the part inside word52 and word92 the part
    // outside. With word53 = 1110 and word52 = 1010 they are 1010 and 0100.
    this.state.word52 = this.state.word29 & ~this.state.word61;
    this.state.word52 = this.state.word64 ^ this.state.word52;
    this.state.word49 = this.state.word53 & this.state.word52;
    this.state.word92 = this.state.word53 & ~this.state.word52;
    this.state.word69 = this.state.word64 & ~this.state.word61;
    this.state.word69 &= ~this.state.word53;
    this.state.word69 = this.state.word7 & ~this.state.word69;
    // word147 keeps the word39 bits set in neither word61 nor word31. The incoming word138 is read
    // by the word91 step before the word138 rebuild below overwrites it.
    this.state.word147 = this.state.word39 & ~this.state.word61;
    this.state.word147 &= ~this.state.word31;
    this.state.word91 = this.state.word61 | this.state.word138;
    this.state.word91 = this.state.word126 ^ this.state.word91;
    // word59 and word57 read the incoming word65 before word65 is replaced by word7 XOR (word61 OR
    // word126).
    this.state.word59 = this.state.word65 & ~this.state.word61;
    this.state.word59 = this.state.word137 ^ this.state.word59;
    this.state.word59 = this.state.word15 & ~this.state.word59;
    // word13 and word37 are still their incoming values here; word104 ends as word7 AND (word35
    // XOR (word53 AND NOT (word37 XOR (word13 AND NOT word61)))).
    this.state.word104 = this.state.word13 & ~this.state.word61;
    this.state.word104 = this.state.word37 ^ this.state.word104;
    this.state.word104 = this.state.word53 & ~this.state.word104;
    this.state.word104 = this.state.word35 ^ this.state.word104;
    this.state.word104 = this.state.word7 & this.state.word104;
    // word35 is reused twice: first as word1 XOR (word61 OR word37), folded into word49, then as
    // word53 AND NOT (word37 XOR (word64 AND NOT word61)) for the later word118 fold.
    this.state.word35 = this.state.word61 | this.state.word37;
    this.state.word35 = this.state.word1 ^ this.state.word35;
    this.state.word49 = this.state.word35 ^ this.state.word49;
    this.state.word35 = this.state.word64 & ~this.state.word61;
    this.state.word35 = this.state.word37 ^ this.state.word35;
    this.state.word35 = this.state.word53 & ~this.state.word35;
    this.state.word57 = this.state.word39 & ~this.state.word61;
    this.state.word57 = this.state.word65 ^ this.state.word57;
    this.state.word57 &= this.state.word15;
    this.state.word57 = this.state.word141 ^ this.state.word57;
    // word163 needs the unmasked word65 and so must run before word65 drops its word15 bits two
    // steps later.
    this.state.word65 = this.state.word61 | this.state.word126;
    this.state.word65 = this.state.word7 ^ this.state.word65;
    this.state.word163 = this.state.word15 | this.state.word65;
    this.state.word163 = this.state.word141 ^ this.state.word163;
    this.state.word163 &= ~this.state.word31;
    this.state.word65 &= ~this.state.word15;
    // word138 is rebuilt in place from its own bits outside word61, word39, word15, the word91 set
    // above and word31.
    this.state.word138 &= ~this.state.word61;
    this.state.word138 = this.state.word39 ^ this.state.word138;
    this.state.word138 = this.state.word15 & ~this.state.word138;
    this.state.word138 = this.state.word91 ^ this.state.word138;
    this.state.word138 = this.state.word31 | this.state.word138;
    // word91 and word143 both read word61 OR the incoming word143; the word91 read must come first
    // because the word143 step replaces that value.
    this.state.word91 = this.state.word61 | this.state.word143;
    this.state.word91 = this.state.word64 ^ this.state.word91;
    this.state.word152 = this.state.word37 ^ this.state.word61;
    this.state.word48 = this.state.word61 | this.state.word48;
    this.state.word48 = this.state.word7 ^ this.state.word48;
    this.state.word143 = this.state.word61 | this.state.word143;
    this.state.word143 = this.state.word13 ^ this.state.word143;
    this.state.word92 = this.state.word143 ^ this.state.word92;
    // word141 XOR (word141 AND NOT word61) keeps only the word141 bits inside word61. Clearing
    // word15 bits and OR-ing word31 gives word143, while word141 stays unchanged for the step
    // after.
    this.state.word143 = this.state.word141 & ~this.state.word61;
    this.state.word143 = this.state.word141 ^ this.state.word143;
    this.state.word143 &= ~this.state.word15;
    this.state.word143 = this.state.word31 | this.state.word143;
    // word159 reads word27 before the next step replaces it with word29 XOR word61; that new
    // word27 passes into word80 and then word104.
    this.state.word159 = this.state.word29 & ~this.state.word61;
    this.state.word159 = this.state.word27 ^ this.state.word159;
    this.state.word159 = this.state.word53 & ~this.state.word159;
    this.state.word27 = this.state.word29 ^ this.state.word61;
    this.state.word80 = this.state.word27 ^ this.state.word80;
    this.state.word104 = this.state.word80 ^ this.state.word104;
    // word141 is rebuilt from word61, word73, word31, word48 and word23, with word48 already set
    // to word7 XOR (word61 OR word48).
    this.state.word141 = this.state.word61 | this.state.word141;
    this.state.word141 = this.state.word73 ^ this.state.word141;
    this.state.word141 = this.state.word31 | this.state.word141;
    this.state.word141 = this.state.word48 ^ this.state.word141;
    this.state.word141 = this.state.word23 | this.state.word141;
    this.state.word106 &= ~this.state.word61;
    this.state.word106 = this.state.word37 ^ this.state.word106;
    this.state.word106 = this.state.word53 & ~this.state.word106;
    this.state.word106 = this.state.word152 ^ this.state.word106;
    // This XOR chain carries word61 through word137, word59, word138 and word141 into word50; each
    // link reads the word just updated, so the steps must stay in this order.
    this.state.word137 ^= this.state.word61;
    this.state.word59 = this.state.word137 ^ this.state.word59;
    this.state.word138 = this.state.word59 ^ this.state.word138;
    this.state.word141 = this.state.word138 ^ this.state.word141;
    this.state.word50 = this.state.word141 ^ this.state.word50;
    // word141, word138 and word59 all get word50 OR word34 and only diverge later. word137 is the
    // word34 bits outside word50: with word50 = 0100 and word34 = 0011 the OR is 0111 and word137
    // is 0011.
    this.state.word141 = this.state.word50 | this.state.word34;
    this.state.word138 = this.state.word50 | this.state.word34;
    this.state.word59 = this.state.word50 | this.state.word34;
    this.state.word137 = this.state.word34 & ~this.state.word50;
    // word78 takes word61 in; word53 AND word78 is then formed twice with unchanged inputs, once
    // mixed with word91 and once with word27.
    this.state.word78 ^= this.state.word61;
    this.state.word152 = this.state.word53 & this.state.word78;
    this.state.word152 = this.state.word91 ^ this.state.word152;
    // word152 XOR (word7 AND NOT word152) equals word152 OR word7, which is then cleared where
    // word45 is set.
    this.state.word91 = this.state.word7 & ~this.state.word152;
    this.state.word91 = this.state.word152 ^ this.state.word91;
    this.state.word91 &= ~this.state.word45;
    this.state.word152 = this.state.word53 & this.state.word78;
    this.state.word152 = this.state.word27 ^ this.state.word152;
    this.state.word152 = this.state.word7 & this.state.word152;
    this.state.word152 = this.state.word106 ^ this.state.word152;
    this.state.word91 = this.state.word152 ^ this.state.word91;
    this.state.word2 = this.state.word91 ^ this.state.word2;
    // word78 ends as the word7 bits set in neither word78 nor word53; this value is mixed with
    // word13 further down.
    this.state.word78 |= this.state.word53;
    this.state.word78 = this.state.word7 & ~this.state.word78;
    // word91 reads word118 as set at the start of this block and is cleared by word23; word118 is
    // rebuilt just after from word61, word64 and word29.
    this.state.word91 = this.state.word61 | this.state.word126;
    this.state.word91 &= ~this.state.word31;
    this.state.word91 = this.state.word118 ^ this.state.word91;
    this.state.word91 &= ~this.state.word23;
    // The new word118 reaches word35 and then word69, and separately word93 through word7 and
    // word92.
    this.state.word118 = this.state.word61 | this.state.word64;
    this.state.word118 = this.state.word29 ^ this.state.word118;
    this.state.word35 = this.state.word118 ^ this.state.word35;
    this.state.word69 = this.state.word35 ^ this.state.word69;
    this.state.word93 = this.state.word118 ^ this.state.word93;
    this.state.word93 = this.state.word7 & ~this.state.word93;
    this.state.word93 = this.state.word92 ^ this.state.word93;
    // word126 XOR (word61 OR word126) equals word61 AND NOT word126; that part, mixed with word147
    // and widened by word23, replaces word147.
    this.state.word92 = this.state.word61 | this.state.word126;
    this.state.word92 = this.state.word126 ^ this.state.word92;
    this.state.word147 = this.state.word92 ^ this.state.word147;
    this.state.word147 |= this.state.word23;
    // word92 is rebuilt from word61, word29, word53, word13, word7, word37, word45 and word104 and
    // XORed into word22.
    this.state.word92 = this.state.word61 | this.state.word29;
    this.state.word92 = this.state.word53 & ~this.state.word92;
    this.state.word92 = this.state.word13 ^ this.state.word92;
    this.state.word92 = this.state.word7 & ~this.state.word92;
    this.state.word92 = this.state.word37 ^ this.state.word92;
    this.state.word92 |= this.state.word45;
    this.state.word92 = this.state.word104 ^ this.state.word92;
    this.state.word22 = this.state.word92 ^ this.state.word22;
    // With word22 updated, word92 and word104 are restarted as word14 AND NOT word22 and word22
    // XOR word14.
    this.state.word92 = this.state.word14 & ~this.state.word22;
    this.state.word104 = this.state.word22 ^ this.state.word14;
    // word13 is rebuilt here after its incoming value was read above; with word78 and word69 it
    // forms the value XORed into word4.
    this.state.word13 = this.state.word53 & ~this.state.word61;
    this.state.word13 = this.state.word52 ^ this.state.word13;
    this.state.word78 = this.state.word13 ^ this.state.word78;
    this.state.word78 = this.state.word45 | this.state.word78;
    this.state.word78 = this.state.word69 ^ this.state.word78;
    this.state.word4 = this.state.word78 ^ this.state.word4;
    // From here until word133 is rebuilt, every assignment depends only on word4, word34 and
    // word50, so these steps can be checked bit by bit with an eight-row table. Several words
    // start equal: word13, word52 and word118 all take word69 AND NOT word50, and word106 and
    // word27 both take word152 AND NOT word50.
    this.state.word78 = this.state.word4 & ~this.state.word50;
    this.state.word69 = this.state.word4 & ~this.state.word34;
    this.state.word13 = this.state.word69 & ~this.state.word50;
    this.state.word52 = this.state.word69 & ~this.state.word50;
    this.state.word118 = this.state.word69 & ~this.state.word50;
    // word4 XOR (word50 OR word4) equals word50 AND NOT word4: word50 = 1 with word4 = 0 gives 1
    // XOR 0 = 1, while word4 = 1 gives 1 XOR 1 = 0.
    this.state.word35 = this.state.word50 | this.state.word4;
    this.state.word35 = this.state.word4 ^ this.state.word35;
    this.state.word152 = this.state.word34 ^ this.state.word4;
    this.state.word106 = this.state.word152 & ~this.state.word50;
    this.state.word78 = this.state.word152 ^ this.state.word78;
    this.state.word27 = this.state.word152 & ~this.state.word50;
    this.state.word152 = this.state.word50 | this.state.word152;
    this.state.word152 = this.state.word34 ^ this.state.word152;
    this.state.word59 = this.state.word4 ^ this.state.word59;
    this.state.word73 = this.state.word50 | this.state.word4;
    this.state.word73 = this.state.word69 ^ this.state.word73;
    this.state.word80 = this.state.word4 ^ this.state.word50;
    this.state.word79 = this.state.word4 & ~this.state.word50;
    this.state.word116 = this.state.word4 & ~this.state.word50;
    this.state.word142 = this.state.word34 | this.state.word4;
    this.state.word137 = this.state.word142 ^ this.state.word137;
    this.state.word110 = this.state.word50 | this.state.word142;
    this.state.word110 = this.state.word69 ^ this.state.word110;
    this.state.word118 = this.state.word142 ^ this.state.word118;
    this.state.word116 = this.state.word142 ^ this.state.word116;
    // word69 is reused: first word142 AND NOT word4, which is word34 AND NOT word4, folded into
    // word141, then word50 OR word142.
    this.state.word69 = this.state.word142 & ~this.state.word4;
    this.state.word141 = this.state.word69 ^ this.state.word141;
    this.state.word69 = this.state.word50 | this.state.word142;
    this.state.word144 = this.state.word50 | this.state.word4;
    // word165 takes three forms: word34 AND NOT word4, then word34 AND word4, then word4 AND NOT
    // (word34 AND word4), which is word4 AND NOT word34; each form is folded into its targets
    // before the next replaces it.
    this.state.word165 = this.state.word34 & ~this.state.word4;
    this.state.word166 = this.state.word165 & ~this.state.word50;
    this.state.word166 = this.state.word34 ^ this.state.word166;
    this.state.word79 = this.state.word165 ^ this.state.word79;
    this.state.word3 = this.state.word165 & ~this.state.word50;
    this.state.word3 = this.state.word142 ^ this.state.word3;
    this.state.word27 = this.state.word165 ^ this.state.word27;
    this.state.word165 = this.state.word34 & this.state.word4;
    this.state.word106 = this.state.word165 ^ this.state.word106;
    this.state.word138 = this.state.word165 ^ this.state.word138;
    this.state.word52 = this.state.word165 ^ this.state.word52;
    this.state.word151 = this.state.word50 | this.state.word165;
    this.state.word151 = this.state.word34 ^ this.state.word151;
    this.state.word165 = this.state.word4 & ~this.state.word165;
    // word133 is restarted from word126 and word39, both still their incoming values, and drives
    // word111, word65, word163 and word147 into word122.
    this.state.word133 = this.state.word126 & ~this.state.word61;
    this.state.word133 = this.state.word39 ^ this.state.word133;
    this.state.word111 = this.state.word133 ^ this.state.word111;
    this.state.word111 &= ~this.state.word31;
    this.state.word111 = this.state.word57 ^ this.state.word111;
    this.state.word111 = this.state.word23 | this.state.word111;
    this.state.word65 = this.state.word133 ^ this.state.word65;
    this.state.word163 = this.state.word65 ^ this.state.word163;
    this.state.word147 = this.state.word163 ^ this.state.word147;
    this.state.word122 = this.state.word147 ^ this.state.word122;
    // With word122 updated, word147 and word163 are restarted as the word4 and word56 bits outside
    // word122; word147 is later combined with word12.
    this.state.word147 = this.state.word4 & ~this.state.word122;
    this.state.word163 = this.state.word56 & ~this.state.word122;
    // word1 becomes word64 XOR (word1 AND NOT word61) and joins word159, which takes word7,
    // word49, word45, word93 and the incoming word16 to form the value combined with word76 and
    // word86 next.
    this.state.word1 &= ~this.state.word61;
    this.state.word1 = this.state.word64 ^ this.state.word1;
    this.state.word159 = this.state.word1 ^ this.state.word159;
    this.state.word159 = this.state.word7 & this.state.word159;
    this.state.word159 = this.state.word49 ^ this.state.word159;
    this.state.word159 = this.state.word45 | this.state.word159;
    this.state.word159 = this.state.word93 ^ this.state.word159;
    this.state.word159 ^= this.state.word16;
    // word93, word49 and word1 are rebuilt from the finished word159 combined with word76 or
    // word86.
    this.state.word93 = this.state.word76 | this.state.word159;
    this.state.word49 = this.state.word159 & ~this.state.word76;
    this.state.word1 = this.state.word86 | this.state.word159;
    // word126 AND NOT word61 AND NOT word15 has no bit in common with word61, so the XOR with
    // word61 acts as OR; word126 = 1110, word61 = 0011 and word15 = 0100 give 1000 and then 1011.
    // word103 is still its incoming value here.
    this.state.word126 &= ~this.state.word61;
    this.state.word126 &= ~this.state.word15;
    this.state.word126 = this.state.word61 ^ this.state.word126;
    this.state.word126 = this.state.word31 | this.state.word126;
    this.state.word126 = this.state.word103 ^ this.state.word126;
    // word91 and word126 pass into word32, the first change to word32 after its read for word128
    // earlier.
    this.state.word91 = this.state.word126 ^ this.state.word91;
    this.state.word32 = this.state.word91 ^ this.state.word32;
    // word91 is rebuilt from word39, word7, word15 and word48 and carried through word143 and
    // word111 into word54; word111 is then reused as word54 OR word164.
    this.state.word91 = this.state.word39 & ~this.state.word61;
    this.state.word91 = this.state.word7 ^ this.state.word91;
    this.state.word91 &= ~this.state.word15;
    this.state.word91 = this.state.word48 ^ this.state.word91;
    this.state.word143 = this.state.word91 ^ this.state.word143;
    this.state.word111 = this.state.word143 ^ this.state.word111;
    this.state.word54 = this.state.word111 ^ this.state.word54;
    this.state.word111 = this.state.word54 | this.state.word164;
    // word155 is built from its own bits outside word0, word17, word62 and word66, all still
    // incoming, and XORed into word9. word9 is not written again afterwards and selects in most
    // steps of this block.
    this.state.word155 &= ~this.state.word0;
    this.state.word155 = this.state.word17 ^ this.state.word155;
    this.state.word155 = this.state.word62 & this.state.word155;
    this.state.word155 = this.state.word66 ^ this.state.word155;
    this.state.word9 = this.state.word155 ^ this.state.word9;
    // word155 is reused as word148 XOR word9 for the first word48 value. word66 must be read for
    // word17 before it is replaced by its word89, word157 and word112 form.
    this.state.word155 = this.state.word148 ^ this.state.word9;
    this.state.word66 = this.state.word9 & ~this.state.word134;
    this.state.word17 = this.state.word89 & this.state.word66;
    this.state.word66 = this.state.word89 & ~this.state.word66;
    this.state.word66 = this.state.word157 ^ this.state.word66;
    this.state.word66 = this.state.word112 & this.state.word66;
    this.state.word143 = this.state.word9 & ~this.state.word115;
    this.state.word143 = this.state.word134 ^ this.state.word143;
    this.state.word143 = this.state.word89 & this.state.word143;
    // word91 is word115 XOR (word9 AND NOT word134). Its AND with word89 forms word48 with word155
    // and goes into word66; its OR with word89, masked by word112, then replaces word48.
    this.state.word91 = this.state.word9 & ~this.state.word134;
    this.state.word91 = this.state.word115 ^ this.state.word91;
    this.state.word48 = this.state.word89 & this.state.word91;
    this.state.word48 = this.state.word155 ^ this.state.word48;
    this.state.word66 = this.state.word48 ^ this.state.word66;
    this.state.word48 = this.state.word89 | this.state.word91;
    this.state.word48 = this.state.word112 & this.state.word48;
    // word155 and word126 both take word89 AND (word81 XOR (word9 AND word134)); word81 is still
    // its incoming value, read here before the word81 rebuild below.
    this.state.word155 = this.state.word9 & this.state.word134;
    this.state.word155 = this.state.word81 ^ this.state.word155;
    this.state.word126 = this.state.word89 & this.state.word155;
    this.state.word155 = this.state.word89 & this.state.word155;
    this.state.word103 = this.state.word9 & this.state.word134;
    this.state.word103 = this.state.word115 ^ this.state.word103;
    this.state.word103 = this.state.word89 & ~this.state.word103;
    this.state.word64 = this.state.word9 & ~this.state.word134;
    this.state.word64 = this.state.word81 ^ this.state.word64;
    this.state.word155 = this.state.word64 ^ this.state.word155;
    this.state.word155 = this.state.word112 & ~this.state.word155;
    this.state.word64 = this.state.word9 & ~this.state.word134;
    this.state.word64 = this.state.word157 ^ this.state.word64;
    this.state.word64 = this.state.word89 & this.state.word64;
    this.state.word64 = this.state.word112 & ~this.state.word64;
    // word81 is restarted as word157 XOR word9, folded into word143, cleared by word89, and mixed
    // with word88, word112 and word143 before being widened by word63; word88 reads its own
    // incoming value when it is rebuilt.
    this.state.word81 = this.state.word157 ^ this.state.word9;
    this.state.word143 = this.state.word81 ^ this.state.word143;
    this.state.word81 &= ~this.state.word89;
    this.state.word88 = this.state.word9 & ~this.state.word88;
    this.state.word88 = this.state.word157 ^ this.state.word88;
    this.state.word81 = this.state.word88 ^ this.state.word81;
    this.state.word81 = this.state.word112 & this.state.word81;
    this.state.word81 = this.state.word143 ^ this.state.word81;
    this.state.word81 = this.state.word63 | this.state.word81;
    this.state.word143 = this.state.word134 ^ this.state.word9;
    this.state.word143 = this.state.word89 & this.state.word143;
    this.state.word143 = this.state.word88 ^ this.state.word143;
    this.state.word88 = this.state.word9 & ~this.state.word70;
    this.state.word17 = this.state.word88 ^ this.state.word17;
    this.state.word155 = this.state.word17 ^ this.state.word155;
    this.state.word155 &= this.state.word63;
    this.state.word148 = this.state.word9 & ~this.state.word148;
    this.state.word148 = this.state.word70 ^ this.state.word148;
    // word139 becomes word66 XOR (word63 AND NOT (word112 AND NOT (word148 XOR word139))) and
    // folds into word40.
    this.state.word139 = this.state.word148 ^ this.state.word139;
    this.state.word139 = this.state.word112 & ~this.state.word139;
    this.state.word139 = this.state.word63 & ~this.state.word139;
    this.state.word139 = this.state.word66 ^ this.state.word139;
    this.state.word40 = this.state.word139 ^ this.state.word40;
    // word126 gains word148, word112, word143 and word63. word143 is then rebuilt from word134 AND
    // NOT word9, since word134 XOR (word9 AND word134) clears the shared bits, and the chain
    // word64, word126, word30 carries the result.
    this.state.word126 = this.state.word148 ^ this.state.word126;
    this.state.word126 = this.state.word112 & this.state.word126;
    this.state.word126 = this.state.word143 ^ this.state.word126;
    this.state.word126 &= this.state.word63;
    this.state.word143 = this.state.word9 & this.state.word134;
    this.state.word143 = this.state.word134 ^ this.state.word143;
    this.state.word143 = this.state.word89 & ~this.state.word143;
    this.state.word143 = this.state.word91 ^ this.state.word143;
    this.state.word64 = this.state.word143 ^ this.state.word64;
    this.state.word126 = this.state.word64 ^ this.state.word126;
    this.state.word30 = this.state.word126 ^ this.state.word30;
    // word30 is not written again and is now combined with word22, word14 and word164. word30 AND
    // NOT (word30 AND NOT word22) is word30 AND word22, the same value word17 receives shortly
    // after; word30 = 1100 and word22 = 1010 give 1000.
    this.state.word126 = this.state.word30 & ~this.state.word22;
    this.state.word143 = this.state.word30 & ~this.state.word126;
    this.state.word143 ^= this.state.word14;
    // word91 is word164 OR word30 and word148 widens it with word54; word66 becomes word30 AND
    // word164 by removing word139, the word30 bits outside word164.
    this.state.word91 = this.state.word164 | this.state.word30;
    this.state.word148 = this.state.word54 | this.state.word91;
    this.state.word139 = this.state.word30 & ~this.state.word164;
    this.state.word66 = this.state.word30 & ~this.state.word139;
    // word70 becomes word17 XOR (word14 AND NOT word30) and word88 becomes word14 AND word17;
    // word17 must still hold word30 AND word22 at both reads.
    this.state.word70 = this.state.word14 & ~this.state.word30;
    this.state.word17 = this.state.word30 & this.state.word22;
    this.state.word70 = this.state.word17 ^ this.state.word70;
    this.state.word88 = this.state.word14 & this.state.word17;
    this.state.word157 = this.state.word164 ^ this.state.word30;
    // word14 AND word30 is formed in four separate steps with the same inputs, each XORed with a
    // different partner: word126, word17, the restarted word17 and word22.
    this.state.word65 = this.state.word14 & this.state.word30;
    this.state.word65 = this.state.word126 ^ this.state.word65;
    this.state.word133 = this.state.word14 & this.state.word30;
    this.state.word133 = this.state.word17 ^ this.state.word133;
    // word17 is restarted as word22 AND NOT word30; its OR with word30 equals word22 OR word30,
    // and word57 XORs in word14.
    this.state.word17 = this.state.word22 & ~this.state.word30;
    this.state.word57 = this.state.word17 | this.state.word30;
    this.state.word57 ^= this.state.word14;
    this.state.word88 = this.state.word17 ^ this.state.word88;
    this.state.word90 = this.state.word14 & this.state.word30;
    this.state.word90 = this.state.word17 ^ this.state.word90;
    // word17 and word68 both start from word14 AND NOT word30; word17 then takes word126 and
    // word68 takes word96 once word96 is set.
    this.state.word17 = this.state.word14 & ~this.state.word30;
    this.state.word17 = this.state.word126 ^ this.state.word17;
    this.state.word68 = this.state.word14 & ~this.state.word30;
    // word125 becomes word30 OR (word164 AND NOT word30), which equals word30 OR word164.
    this.state.word43 = this.state.word164 & ~this.state.word30;
    this.state.word125 = this.state.word30 | this.state.word43;
    // With word96 = word22 XOR word30, word96 XOR (word14 AND NOT word96) is word96 OR word14 and
    // word96 XOR (word14 AND word96) is word96 AND NOT word14; word96 = 0110 and word14 = 0011
    // give 0111 and 0100.
    this.state.word96 = this.state.word22 ^ this.state.word30;
    this.state.word150 = this.state.word14 & ~this.state.word96;
    this.state.word150 = this.state.word96 ^ this.state.word150;
    this.state.word87 = this.state.word14 & this.state.word96;
    this.state.word87 = this.state.word96 ^ this.state.word87;
    this.state.word68 = this.state.word96 ^ this.state.word68;
    this.state.word146 = this.state.word14 & this.state.word96;
    this.state.word146 = this.state.word30 ^ this.state.word146;
    this.state.word113 = this.state.word14 & this.state.word30;
    this.state.word113 = this.state.word22 ^ this.state.word113;
    this.state.word127 = this.state.word164 & this.state.word30;
    // word81 takes the word64 value built above and passes into word26.
    this.state.word81 = this.state.word64 ^ this.state.word81;
    this.state.word26 = this.state.word81 ^ this.state.word26;
    // word85 becomes word134 XOR (word9 AND word85), and the chain word103, word48, word155,
    // word12 carries it. word147 is then replaced by the word12 bits outside its previous value,
    // word4 AND NOT word122.
    this.state.word85 = this.state.word9 & this.state.word85;
    this.state.word85 = this.state.word134 ^ this.state.word85;
    this.state.word103 = this.state.word85 ^ this.state.word103;
    this.state.word48 = this.state.word103 ^ this.state.word48;
    this.state.word155 = this.state.word48 ^ this.state.word155;
    this.state.word12 = this.state.word155 ^ this.state.word12;
    this.state.word147 = this.state.word12 & ~this.state.word147;
    // word16 reads its incoming value and word0 still its entry value; with word67, word8,
    // word102, word62 and the word128 built in the second block they form the value XORed into
    // word154.
    this.state.word16 &= this.state.word0;
    this.state.word16 = this.state.word67 ^ this.state.word16;
    this.state.word16 = this.state.word8 | this.state.word16;
    this.state.word102 = this.state.word16 ^ this.state.word102;
    this.state.word102 &= ~this.state.word62;
    this.state.word102 = this.state.word128 ^ this.state.word102;
    this.state.word154 = this.state.word102 ^ this.state.word154;
    // word154 now selects in most steps of this block. word128 and word102 both become word19 OR
    // (word154 AND NOT word161) and diverge later.
    this.state.word102 = this.state.word154 & ~this.state.word161;
    this.state.word128 = this.state.word19 | this.state.word102;
    this.state.word102 = this.state.word19 | this.state.word102;
    // word94, word160 and word100 each read their own incoming value masked by word154 before
    // being rebuilt; word169 and word114 are read by these steps before they are replaced.
    this.state.word94 = this.state.word154 & this.state.word94;
    this.state.word94 = this.state.word167 ^ this.state.word94;
    this.state.word94 = this.state.word75 & ~this.state.word94;
    this.state.word160 = this.state.word154 & ~this.state.word160;
    this.state.word160 = this.state.word169 ^ this.state.word160;
    // word161 XOR (word154 AND NOT word161) equals word161 OR word154, so word169 becomes word19
    // AND (word161 OR word154).
    this.state.word169 = this.state.word154 & ~this.state.word161;
    this.state.word169 = this.state.word161 ^ this.state.word169;
    this.state.word169 = this.state.word19 & this.state.word169;
    this.state.word100 = this.state.word154 & ~this.state.word100;
    this.state.word100 = this.state.word114 ^ this.state.word100;
    this.state.word100 = this.state.word75 & ~this.state.word100;
    // word153 loses its word154 bits, and word114 and word167 are restarted from word154 with
    // word19 and word161 after their incoming values were used above.
    this.state.word153 &= ~this.state.word154;
    this.state.word114 = this.state.word154 & ~this.state.word19;
    this.state.word167 = this.state.word154 & this.state.word161;
    this.state.word16 = this.state.word154 & ~this.state.word77;
    this.state.word16 = this.state.word101 ^ this.state.word16;
    this.state.word8 = this.state.word154 & this.state.word156;
    this.state.word8 = this.state.word145 ^ this.state.word8;
    this.state.word8 = this.state.word75 & ~this.state.word8;
    this.state.word28 = this.state.word154 & ~this.state.word28;
    this.state.word28 = this.state.word72 ^ this.state.word28;
    this.state.word28 = this.state.word75 & ~this.state.word28;
    this.state.word28 = this.state.word160 ^ this.state.word28;
    // word161 XOR (word154 AND word161) equals word161 AND NOT word154, so word160 ends as word161
    // AND NOT word154 AND NOT word19.
    this.state.word160 = this.state.word154 & this.state.word161;
    this.state.word160 = this.state.word161 ^ this.state.word160;
    this.state.word160 &= ~this.state.word19;
    // word72 is used in two ways: word101 XOR (word58 OR word154), folded into word8, and then a
    // chain through word162, word75, word123 and word121 added to word28 and XORed into word46.
    this.state.word72 = this.state.word58 | this.state.word154;
    this.state.word72 = this.state.word101 ^ this.state.word72;
    this.state.word8 = this.state.word72 ^ this.state.word8;
    this.state.word72 = this.state.word154 & this.state.word101;
    this.state.word72 = this.state.word162 ^ this.state.word72;
    this.state.word72 = this.state.word75 & this.state.word72;
    this.state.word72 = this.state.word123 ^ this.state.word72;
    this.state.word72 = this.state.word121 & ~this.state.word72;
    this.state.word72 = this.state.word28 ^ this.state.word72;
    this.state.word46 = this.state.word72 ^ this.state.word46;
    this.state.word99 = this.state.word154 & ~this.state.word99;
    this.state.word99 = this.state.word58 ^ this.state.word99;
    this.state.word99 = this.state.word75 & this.state.word99;
    this.state.word99 = this.state.word16 ^ this.state.word99;
    this.state.word130 = this.state.word154 & ~this.state.word130;
    this.state.word130 = this.state.word162 ^ this.state.word130;
    this.state.word94 = this.state.word130 ^ this.state.word94;
    this.state.word156 = this.state.word154 & this.state.word156;
    this.state.word156 = this.state.word158 ^ this.state.word156;
    this.state.word156 = this.state.word121 & ~this.state.word156;
    this.state.word156 = this.state.word94 ^ this.state.word156;
    this.state.word20 = this.state.word156 ^ this.state.word20;
    // word158 is word20 XOR word4 and, with word122 and word12, drives the following steps;
    // word130 ends as word12 AND NOT (word20 XOR (word158 AND NOT word122)).
    this.state.word156 = this.state.word20 | this.state.word4;
    this.state.word94 = this.state.word20 & ~this.state.word122;
    this.state.word158 = this.state.word20 ^ this.state.word4;
    this.state.word130 = this.state.word158 & ~this.state.word122;
    this.state.word130 = this.state.word20 ^ this.state.word130;
    this.state.word130 = this.state.word12 & ~this.state.word130;
    // word158 AND NOT word122 is formed three times from unchanged inputs, mixed with word20 OR
    // word4 for word162 and with word4 for word156, which then folds into word147.
    this.state.word162 = this.state.word158 & ~this.state.word122;
    this.state.word162 = this.state.word156 ^ this.state.word162;
    this.state.word162 = this.state.word12 & ~this.state.word162;
    this.state.word156 = this.state.word158 & ~this.state.word122;
    this.state.word156 = this.state.word4 ^ this.state.word156;
    this.state.word147 = this.state.word156 ^ this.state.word147;
    this.state.word94 = this.state.word158 ^ this.state.word94;
    this.state.word94 = this.state.word12 & this.state.word94;
    // word122 OR word158 is also taken twice: XOR word20 folds into word162, and XOR word158 gives
    // word122 AND NOT word158, which word12 then splits, the inside part into word158 and the rest
    // kept in word156; the split must read before the mask.
    this.state.word156 = this.state.word122 | this.state.word158;
    this.state.word156 = this.state.word20 ^ this.state.word156;
    this.state.word162 = this.state.word156 ^ this.state.word162;
    this.state.word156 = this.state.word122 | this.state.word158;
    this.state.word156 = this.state.word158 ^ this.state.word156;
    this.state.word158 = this.state.word156 & this.state.word12;
    this.state.word156 &= ~this.state.word12;
    // word16 is word4 AND NOT word20 and seeds word58, word72, word158 and word28. word123 XORs
    // word4 AND word20 with word122 OR word20 and is folded through word94 into word158.
    this.state.word16 = this.state.word4 & ~this.state.word20;
    this.state.word58 = this.state.word122 | this.state.word16;
    this.state.word72 = this.state.word12 & ~this.state.word16;
    this.state.word158 = this.state.word16 ^ this.state.word158;
    this.state.word158 = this.state.word36 | this.state.word158;
    this.state.word28 = this.state.word16 & ~this.state.word122;
    this.state.word123 = this.state.word122 | this.state.word20;
    this.state.word145 = this.state.word4 & this.state.word20;
    this.state.word123 = this.state.word145 ^ this.state.word123;
    this.state.word94 = this.state.word123 ^ this.state.word94;
    this.state.word158 = this.state.word94 ^ this.state.word158;
    // word94 is restarted as word20 AND NOT word4; word123 adds its part outside word122 to
    // word16, and word72 takes word123, widens by word36 and takes word162.
    this.state.word94 = this.state.word20 & ~this.state.word4;
    this.state.word123 = this.state.word94 & ~this.state.word122;
    this.state.word123 = this.state.word16 ^ this.state.word123;
    this.state.word72 = this.state.word123 ^ this.state.word72;
    this.state.word72 = this.state.word36 | this.state.word72;
    this.state.word72 = this.state.word162 ^ this.state.word72;
    // word72 is split by word124: the word124 bits outside word72 go to word162, and word72 keeps
    // its bits outside word124.
    this.state.word162 = this.state.word124 & ~this.state.word72;
    this.state.word72 &= ~this.state.word124;
    // word123 is rebuilt from word12, word94, word28 and word36 and collects word58 and word130.
    // Its OR with word124, XOR word158, goes into word11; its AND with word124, XOR word158 and
    // word75, stays in word123, so the OR must use word123 before the AND replaces it.
    this.state.word123 = this.state.word12 & ~this.state.word94;
    this.state.word123 = this.state.word28 ^ this.state.word123;
    this.state.word123 &= ~this.state.word36;
    this.state.word58 = this.state.word94 ^ this.state.word58;
    this.state.word130 = this.state.word58 ^ this.state.word130;
    this.state.word123 = this.state.word130 ^ this.state.word123;
    this.state.word130 = this.state.word124 | this.state.word123;
    this.state.word130 = this.state.word158 ^ this.state.word130;
    this.state.word11 = this.state.word130 ^ this.state.word11;
    this.state.word123 &= this.state.word124;
    this.state.word123 = this.state.word158 ^ this.state.word123;
    this.state.word123 ^= this.state.word75;
    // word156 carries word94, word36 and word147 into both halves of the word124 split: word72
    // reaches word53 and word162 reaches word63. Every earlier read of word53 saw its incoming
    // value.
    this.state.word156 = this.state.word94 ^ this.state.word156;
    this.state.word156 = this.state.word36 | this.state.word156;
    this.state.word156 = this.state.word147 ^ this.state.word156;
    this.state.word72 = this.state.word156 ^ this.state.word72;
    this.state.word53 = this.state.word72 ^ this.state.word53;
    this.state.word162 = this.state.word156 ^ this.state.word162;
    this.state.word63 = this.state.word162 ^ this.state.word63;
    // word101 is rebuilt after its incoming value was read by the word16 and word72 steps; through
    // word100 it reaches word132.
    this.state.word101 = this.state.word154 & ~this.state.word101;
    this.state.word101 = this.state.word82 ^ this.state.word101;
    this.state.word100 = this.state.word101 ^ this.state.word100;
    this.state.word100 = this.state.word121 & ~this.state.word100;
    this.state.word100 = this.state.word99 ^ this.state.word100;
    this.state.word132 = this.state.word100 ^ this.state.word132;
    // From word132, word99 and word101 both start as word132 AND NOT word122, and word82 and
    // word101 then both hold that value AND word56.
    this.state.word100 = this.state.word132 | this.state.word92;
    this.state.word99 = this.state.word132 & ~this.state.word122;
    this.state.word101 = this.state.word132 & ~this.state.word122;
    this.state.word82 = this.state.word101 & this.state.word56;
    this.state.word101 &= this.state.word56;
    // word162 is (word56 OR word132) AND NOT word36; word122 OR word132 splits word56 into the
    // part outside it, word72, and the part inside, word156.
    this.state.word162 = this.state.word56 | this.state.word132;
    this.state.word162 &= ~this.state.word36;
    this.state.word156 = this.state.word122 | this.state.word132;
    this.state.word72 = this.state.word56 & ~this.state.word156;
    this.state.word156 = this.state.word56 & this.state.word156;
    // word77 is built from its incoming bits under word154, word107, word75, word153, word121 and
    // word8 and folded into word135; word153 here already lacks its word154 bits.
    this.state.word77 = this.state.word154 & this.state.word77;
    this.state.word77 = this.state.word107 ^ this.state.word77;
    this.state.word77 = this.state.word75 & ~this.state.word77;
    this.state.word77 = this.state.word153 ^ this.state.word77;
    this.state.word77 = this.state.word121 & ~this.state.word77;
    this.state.word77 = this.state.word8 ^ this.state.word77;
    this.state.word135 = this.state.word77 ^ this.state.word135;
    // From here the block combines mostly word135, word2, word26, word34, word105 and word10.
    // word77 becomes word135 AND NOT word2 AND NOT word149, and word153 becomes word34 AND word2
    // AND NOT word8, since OR then XOR with word8 leaves word2 AND NOT word8.
    this.state.word77 = this.state.word135 & ~this.state.word2;
    this.state.word77 &= ~this.state.word149;
    this.state.word8 = this.state.word135 | this.state.word26;
    this.state.word153 = this.state.word2 | this.state.word8;
    this.state.word153 = this.state.word8 ^ this.state.word153;
    this.state.word153 = this.state.word34 & this.state.word153;
    // word107 is word135 XOR (word8 AND NOT word2) and is split by word34: the inside part goes to
    // word147 and the outside part is kept.
    this.state.word107 = this.state.word8 & ~this.state.word2;
    this.state.word107 = this.state.word135 ^ this.state.word107;
    this.state.word147 = this.state.word34 & this.state.word107;
    this.state.word107 &= ~this.state.word34;
    this.state.word94 = this.state.word8 & ~this.state.word2;
    this.state.word158 = this.state.word8 & ~this.state.word2;
    // word130 starts as word8 AND NOT word26; word58 uses it before it is widened by word2 and
    // word34.
    this.state.word130 = this.state.word8 & ~this.state.word26;
    this.state.word58 = this.state.word2 | this.state.word130;
    this.state.word58 = this.state.word135 ^ this.state.word58;
    this.state.word130 = this.state.word2 | this.state.word130;
    this.state.word130 |= this.state.word34;
    // word28 is word135 AND NOT word26; word16 takes its part outside word2 XOR word26, and word28
    // then drops its word2 bits.
    this.state.word28 = this.state.word135 & ~this.state.word26;
    this.state.word16 = this.state.word28 & ~this.state.word2;
    this.state.word16 = this.state.word26 ^ this.state.word16;
    this.state.word28 &= ~this.state.word2;
    this.state.word145 = this.state.word135 & ~this.state.word2;
    // word67 is word135 XOR word26 and is read by several later steps of this block. word155 is
    // its part outside word2: word48 uses it widened by word34 with word58, and word155 then keeps
    // its bits outside word34 XOR word16.
    this.state.word67 = this.state.word135 ^ this.state.word26;
    this.state.word155 = this.state.word67 & ~this.state.word2;
    this.state.word48 = this.state.word34 | this.state.word155;
    this.state.word48 = this.state.word58 ^ this.state.word48;
    this.state.word155 &= ~this.state.word34;
    this.state.word155 = this.state.word16 ^ this.state.word155;
    this.state.word158 = this.state.word67 ^ this.state.word158;
    this.state.word158 &= ~this.state.word34;
    this.state.word158 = this.state.word58 ^ this.state.word158;
    this.state.word158 |= this.state.word105;
    this.state.word107 = this.state.word67 ^ this.state.word107;
    this.state.word28 = this.state.word67 ^ this.state.word28;
    // After the word67 fold, word28 splits by word34: the inside part widened by word105 with
    // word48 goes to word16, and the outside part XOR word58 stays in word28 and joins word158.
    this.state.word16 = this.state.word34 & this.state.word28;
    this.state.word16 = this.state.word105 | this.state.word16;
    this.state.word16 = this.state.word48 ^ this.state.word16;
    this.state.word28 = this.state.word34 & ~this.state.word28;
    this.state.word28 = this.state.word58 ^ this.state.word28;
    this.state.word158 = this.state.word28 ^ this.state.word158;
    // word135 XOR (word135 AND NOT word2) is word135 AND word2; word58 keeps its bits outside
    // word34.
    this.state.word28 = this.state.word135 & ~this.state.word2;
    this.state.word28 = this.state.word135 ^ this.state.word28;
    this.state.word58 = this.state.word28 & ~this.state.word34;
    this.state.word153 = this.state.word28 ^ this.state.word153;
    this.state.word48 = this.state.word2 | this.state.word135;
    this.state.word48 = this.state.word8 ^ this.state.word48;
    this.state.word48 |= this.state.word34;
    this.state.word48 = this.state.word2 ^ this.state.word48;
    this.state.word48 = this.state.word105 | this.state.word48;
    this.state.word48 = this.state.word107 ^ this.state.word48;
    // word107 is restarted as word135 AND word26; word8 becomes word2 OR (word26 AND NOT word135),
    // and word103, word107 XOR word2, feeds word147.
    this.state.word107 = this.state.word135 & this.state.word26;
    this.state.word8 = this.state.word26 & ~this.state.word107;
    this.state.word8 = this.state.word2 | this.state.word8;
    this.state.word103 = this.state.word107 ^ this.state.word2;
    this.state.word147 = this.state.word103 ^ this.state.word147;
    this.state.word147 &= ~this.state.word105;
    this.state.word58 = this.state.word107 ^ this.state.word58;
    this.state.word58 &= ~this.state.word105;
    // word107 is now word26 AND NOT word135; it drives word85, masked by NOT word10, and word153,
    // which reaches word45 through word130.
    this.state.word107 = this.state.word26 & ~this.state.word135;
    this.state.word85 = this.state.word107 & ~this.state.word34;
    this.state.word85 = this.state.word28 ^ this.state.word85;
    this.state.word85 &= ~this.state.word105;
    this.state.word85 = this.state.word153 ^ this.state.word85;
    this.state.word85 = this.state.word10 & ~this.state.word85;
    this.state.word153 = this.state.word107 & ~this.state.word2;
    this.state.word130 = this.state.word153 ^ this.state.word130;
    this.state.word130 = this.state.word10 & this.state.word130;
    this.state.word130 = this.state.word158 ^ this.state.word130;
    this.state.word45 = this.state.word130 ^ this.state.word45;
    // word8 takes word107, word34 and word67 and folds through word147 and word85 into word39;
    // word39 is written only here, after all its earlier reads.
    this.state.word8 = this.state.word107 ^ this.state.word8;
    this.state.word8 = this.state.word34 & ~this.state.word8;
    this.state.word8 = this.state.word67 ^ this.state.word8;
    this.state.word147 = this.state.word8 ^ this.state.word147;
    this.state.word85 = this.state.word147 ^ this.state.word85;
    this.state.word39 = this.state.word85 ^ this.state.word39;
    // word39 is split by word63 into word85 (inside) and word147 (outside); word63 XOR (word39 AND
    // NOT word63) equals word63 OR word39.
    this.state.word85 = this.state.word39 & this.state.word63;
    this.state.word147 = this.state.word39 & ~this.state.word63;
    this.state.word8 = this.state.word39 & ~this.state.word63;
    this.state.word8 = this.state.word63 ^ this.state.word8;
    // word94 takes word107, word34 and word103 and, through word58, word10 and word48, ends in
    // word33.
    this.state.word94 = this.state.word107 ^ this.state.word94;
    this.state.word94 &= ~this.state.word34;
    this.state.word94 = this.state.word103 ^ this.state.word94;
    this.state.word58 = this.state.word94 ^ this.state.word58;
    this.state.word58 = this.state.word10 & ~this.state.word58;
    this.state.word58 = this.state.word48 ^ this.state.word58;
    this.state.word33 = this.state.word58 ^ this.state.word33;
    // The last word107 of this block uses word2, word34, word105, word155, word10 and word16 and
    // folds into word134, whose incoming value was read throughout the word9 block.
    this.state.word107 ^= this.state.word2;
    this.state.word107 = this.state.word34 & ~this.state.word107;
    this.state.word107 = this.state.word2 ^ this.state.word107;
    this.state.word107 |= this.state.word105;
    this.state.word107 = this.state.word155 ^ this.state.word107;
    this.state.word107 = this.state.word10 & this.state.word107;
    this.state.word107 = this.state.word16 ^ this.state.word107;
    this.state.word134 = this.state.word107 ^ this.state.word134;
    // word0 is read here for the last time at its entry value before being rebuilt from word109,
    // word131, word62 and word71, and the new word0 goes into word129; word62 also has its last
    // incoming read in this step.
    this.state.word0 = this.state.word109 & ~this.state.word0;
    this.state.word0 = this.state.word131 ^ this.state.word0;
    this.state.word0 = this.state.word62 & ~this.state.word0;
    this.state.word0 = this.state.word71 ^ this.state.word0;
    this.state.word129 = this.state.word0 ^ this.state.word129;
    // word167 still equals word154 AND word161; it takes word129 and word19. word0 and word71 are
    // then restarted as word154 AND word129 and word161 AND word129.
    this.state.word167 = this.state.word129 ^ this.state.word167;
    this.state.word167 |= this.state.word19;
    this.state.word0 = this.state.word154 & this.state.word129;
    this.state.word71 = this.state.word161 & this.state.word129;
    // word129 AND NOT word71 is word129 AND NOT word161, and the XOR form adds word154, so word131
    // becomes word19 OR word62 OR word154; word62 is then rebuilt as (word71 OR word154) AND NOT
    // word19.
    this.state.word62 = this.state.word129 & ~this.state.word71;
    this.state.word131 = this.state.word154 & ~this.state.word62;
    this.state.word131 = this.state.word62 ^ this.state.word131;
    this.state.word131 |= this.state.word19;
    this.state.word62 = this.state.word154 & ~this.state.word71;
    this.state.word62 = this.state.word71 ^ this.state.word62;
    this.state.word62 &= ~this.state.word19;
    this.state.word109 = this.state.word19 & ~this.state.word71;
    this.state.word107 = this.state.word154 & ~this.state.word71;
    this.state.word16 = this.state.word19 & this.state.word71;
    this.state.word155 = this.state.word154 & ~this.state.word71;
    // word58 becomes word129 XOR (word154 AND word71) and feeds word102, masked by word117, and
    // word62.
    this.state.word58 = this.state.word154 & this.state.word71;
    this.state.word58 = this.state.word129 ^ this.state.word58;
    this.state.word102 = this.state.word58 ^ this.state.word102;
    this.state.word102 = this.state.word117 & this.state.word102;
    this.state.word62 = this.state.word58 ^ this.state.word62;
    // word48 is word129 AND NOT word161; word48 XOR (word154 AND word48) leaves word48 AND NOT
    // word154 in word94, which word109 reads before word94 drops its word19 bits.
    this.state.word48 = this.state.word129 & ~this.state.word161;
    this.state.word94 = this.state.word154 & this.state.word48;
    this.state.word94 = this.state.word48 ^ this.state.word94;
    this.state.word109 = this.state.word94 ^ this.state.word109;
    this.state.word109 = this.state.word117 & ~this.state.word109;
    this.state.word94 &= ~this.state.word19;
    // word103 becomes word161 XOR (word154 AND word48); with word128, word117, word94 and word75
    // it gives the new word128.
    this.state.word103 = this.state.word154 & this.state.word48;
    this.state.word103 = this.state.word161 ^ this.state.word103;
    this.state.word128 = this.state.word103 ^ this.state.word128;
    this.state.word128 = this.state.word117 & ~this.state.word128;
    this.state.word128 = this.state.word94 ^ this.state.word128;
    this.state.word128 = this.state.word75 & ~this.state.word128;
    // word0 takes word48, and word167 reads that before word0 is rebuilt as word71 XOR (word154
    // AND word48) for word16 and word62.
    this.state.word0 = this.state.word48 ^ this.state.word0;
    this.state.word167 = this.state.word0 ^ this.state.word167;
    this.state.word167 = this.state.word117 & ~this.state.word167;
    this.state.word0 = this.state.word154 & this.state.word48;
    this.state.word0 = this.state.word71 ^ this.state.word0;
    this.state.word16 = this.state.word0 ^ this.state.word16;
    this.state.word16 = this.state.word117 & ~this.state.word16;
    this.state.word16 = this.state.word62 ^ this.state.word16;
    this.state.word62 = this.state.word19 & ~this.state.word0;
    this.state.word62 = this.state.word58 ^ this.state.word62;
    this.state.word167 = this.state.word62 ^ this.state.word167;
    this.state.word167 = this.state.word75 & this.state.word167;
    // word62 is restarted as word129 AND NOT word19; word58 becomes word161 XOR word129, and
    // word154 AND NOT word58 is taken twice, into word71 and then word94.
    this.state.word62 = this.state.word129 & ~this.state.word19;
    this.state.word58 = this.state.word161 ^ this.state.word129;
    this.state.word71 = this.state.word154 & ~this.state.word58;
    this.state.word94 = this.state.word58 ^ this.state.word154;
    this.state.word131 = this.state.word94 ^ this.state.word131;
    this.state.word94 = this.state.word154 & ~this.state.word58;
    this.state.word94 = this.state.word48 ^ this.state.word94;
    this.state.word94 ^= this.state.word19;
    this.state.word107 = this.state.word58 ^ this.state.word107;
    this.state.word160 = this.state.word107 ^ this.state.word160;
    this.state.word102 = this.state.word160 ^ this.state.word102;
    this.state.word102 = this.state.word75 & ~this.state.word102;
    // word160 is rebuilt; word0 becomes word129 OR word161, and the chain word155, word62,
    // word160, word167 folds everything into word24.
    this.state.word160 = this.state.word19 & ~this.state.word129;
    this.state.word160 = this.state.word0 ^ this.state.word160;
    this.state.word160 = this.state.word117 & this.state.word160;
    this.state.word0 = this.state.word129 | this.state.word161;
    this.state.word155 = this.state.word0 ^ this.state.word155;
    this.state.word62 = this.state.word155 ^ this.state.word62;
    this.state.word160 = this.state.word62 ^ this.state.word160;
    this.state.word167 = this.state.word160 ^ this.state.word167;
    this.state.word24 = this.state.word167 ^ this.state.word24;
    // word24 XOR (word24 AND NOT word86) is word24 AND word86, which word76 widens into word167;
    // word24 = 1100 and word86 = 1010 give 1000.
    this.state.word167 = this.state.word24 & ~this.state.word86;
    this.state.word167 = this.state.word24 ^ this.state.word167;
    this.state.word167 = this.state.word76 | this.state.word167;
    // word160 is word24 XOR word2; with word135 and word149 it forms word62, word155, word107 and
    // word58.
    this.state.word160 = this.state.word24 ^ this.state.word2;
    this.state.word62 = this.state.word135 & this.state.word160;
    this.state.word62 = this.state.word2 ^ this.state.word62;
    this.state.word155 = this.state.word160 ^ this.state.word135;
    this.state.word107 = this.state.word149 | this.state.word160;
    this.state.word58 = this.state.word135 & this.state.word160;
    this.state.word48 = this.state.word135 & this.state.word24;
    // word103 becomes the word135 bits set in none of word2, word24 and word149.
    this.state.word103 = this.state.word2 | this.state.word24;
    this.state.word103 = this.state.word135 & ~this.state.word103;
    this.state.word103 &= ~this.state.word149;
    // word67 is word24 AND word2; word130 takes its bits outside word135 and is read by word107,
    // with word40 and word32, before it drops its word149 bits.
    this.state.word67 = this.state.word24 & this.state.word2;
    this.state.word130 = this.state.word135 & this.state.word67;
    this.state.word130 = this.state.word67 ^ this.state.word130;
    this.state.word107 = this.state.word130 ^ this.state.word107;
    this.state.word107 = this.state.word40 & ~this.state.word107;
    this.state.word107 = this.state.word32 | this.state.word107;
    this.state.word130 &= ~this.state.word149;
    // word158 uses word67 before word67 is rebuilt from its bits outside word149, word62 and
    // word40.
    this.state.word158 = this.state.word149 | this.state.word67;
    this.state.word158 = this.state.word155 ^ this.state.word158;
    this.state.word67 &= ~this.state.word149;
    this.state.word67 = this.state.word62 ^ this.state.word67;
    this.state.word67 = this.state.word40 & ~this.state.word67;
    // word155 becomes word24 AND NOT word159 and is not written again in this method. (word86 OR
    // word155) XOR word155 equals word86 AND NOT word155.
    this.state.word155 = this.state.word24 & ~this.state.word159;
    this.state.word153 = this.state.word155 ^ this.state.word86;
    this.state.word153 &= ~this.state.word76;
    this.state.word28 = this.state.word86 | this.state.word155;
    this.state.word28 = this.state.word155 ^ this.state.word28;
    this.state.word153 = this.state.word28 ^ this.state.word153;
    this.state.word28 = this.state.word155 & ~this.state.word86;
    // word81 is word159 OR word155; word64 and the later masked word81 both equal its part outside
    // word86, and word18 is its XOR with word86, read again in the final step.
    this.state.word81 = this.state.word159 | this.state.word155;
    this.state.word64 = this.state.word81 & ~this.state.word86;
    this.state.word18 = this.state.word81 ^ this.state.word86;
    this.state.word119 = this.state.word76 | this.state.word18;
    this.state.word119 = this.state.word64 ^ this.state.word119;
    this.state.word119 &= ~this.state.word32;
    this.state.word81 &= ~this.state.word86;
    // word140 and word97 both start as word24 AND NOT word86, and word95 is word86 OR word24.
    this.state.word140 = this.state.word24 & ~this.state.word86;
    this.state.word95 = this.state.word86 | this.state.word24;
    this.state.word97 = this.state.word24 & ~this.state.word86;
    // word74 is word2 AND NOT word24 and feeds word103, word67 and word120; word2 AND NOT word74
    // then equals word2 AND word24.
    this.state.word74 = this.state.word2 & ~this.state.word24;
    this.state.word103 = this.state.word74 ^ this.state.word103;
    this.state.word67 = this.state.word103 ^ this.state.word67;
    this.state.word67 &= ~this.state.word32;
    this.state.word103 = this.state.word135 & this.state.word74;
    this.state.word103 &= ~this.state.word149;
    this.state.word120 = this.state.word149 & this.state.word74;
    this.state.word74 = this.state.word2 & ~this.state.word74;
    this.state.word58 = this.state.word74 ^ this.state.word58;
    this.state.word25 = this.state.word135 & ~this.state.word74;
    this.state.word25 = this.state.word160 ^ this.state.word25;
    this.state.word25 = this.state.word149 | this.state.word25;
    this.state.word48 = this.state.word74 ^ this.state.word48;
    // word74 is now word135 AND NOT word24; with word130, word40 and word158 it completes word67,
    // which then takes word19.
    this.state.word74 = this.state.word135 & ~this.state.word24;
    this.state.word130 = this.state.word74 ^ this.state.word130;
    this.state.word130 = this.state.word40 & ~this.state.word130;
    this.state.word130 = this.state.word158 ^ this.state.word130;
    this.state.word67 = this.state.word130 ^ this.state.word67;
    this.state.word67 ^= this.state.word19;
    // The finished word67 is combined with word123: word130 is word67 AND NOT word123, word158 is
    // word123 AND NOT word67, word74 and word171 are both word67 AND word123, and word136 is
    // word123 OR word67.
    this.state.word130 = this.state.word67 & ~this.state.word123;
    this.state.word158 = this.state.word67 & this.state.word123;
    this.state.word158 = this.state.word123 ^ this.state.word158;
    this.state.word74 = this.state.word67 & this.state.word123;
    this.state.word136 = this.state.word67 & ~this.state.word123;
    this.state.word136 = this.state.word123 ^ this.state.word136;
    this.state.word171 = this.state.word67 & this.state.word123;
    // word83 takes four forms: word24 XOR word159, then that XOR word86, then word159 AND NOT
    // word24, then word159 AND word24; each form feeds its targets before the next replaces it.
    this.state.word83 = this.state.word24 ^ this.state.word159;
    this.state.word97 = this.state.word83 ^ this.state.word97;
    this.state.word170 = this.state.word97 & ~this.state.word76;
    this.state.word170 = this.state.word32 | this.state.word170;
    this.state.word83 ^= this.state.word86;
    this.state.word49 = this.state.word83 ^ this.state.word49;
    // word168 first joins word86 OR word83 to word93. word93 XOR (word93 AND NOT word32) is word93
    // AND word32, so word168 becomes word164 AND NOT (word93 AND word32) before taking word167 and
    // going into word41.
    this.state.word83 = this.state.word159 & ~this.state.word24;
    this.state.word168 = this.state.word86 | this.state.word83;
    this.state.word93 = this.state.word168 ^ this.state.word93;
    this.state.word168 = this.state.word93 & ~this.state.word32;
    this.state.word168 = this.state.word93 ^ this.state.word168;
    this.state.word168 = this.state.word164 & ~this.state.word168;
    this.state.word140 = this.state.word83 ^ this.state.word140;
    this.state.word167 = this.state.word140 ^ this.state.word167;
    this.state.word167 = this.state.word32 | this.state.word167;
    this.state.word167 = this.state.word49 ^ this.state.word167;
    this.state.word168 = this.state.word167 ^ this.state.word168;
    this.state.word41 = this.state.word168 ^ this.state.word41;
    this.state.word140 = this.state.word76 & ~this.state.word140;
    this.state.word140 = this.state.word32 | this.state.word140;
    this.state.word81 = this.state.word83 ^ this.state.word81;
    this.state.word168 = this.state.word83 ^ this.state.word86;
    this.state.word168 = this.state.word76 & ~this.state.word168;
    this.state.word168 = this.state.word97 ^ this.state.word168;
    this.state.word140 = this.state.word168 ^ this.state.word140;
    this.state.word28 = this.state.word83 ^ this.state.word28;
    this.state.word98 = this.state.word28 ^ this.state.word98;
    this.state.word170 = this.state.word98 ^ this.state.word170;
    // word1 mixes word83 into its word86 OR word159 value, masks by word76 and XORs word64;
    // word119 then clears word164 bits, takes word140 and folds into word154, the last change to
    // word154.
    this.state.word83 = this.state.word159 & ~this.state.word83;
    this.state.word1 = this.state.word83 ^ this.state.word1;
    this.state.word1 = this.state.word76 & this.state.word1;
    this.state.word1 = this.state.word64 ^ this.state.word1;
    this.state.word119 = this.state.word1 ^ this.state.word119;
    this.state.word119 &= ~this.state.word164;
    this.state.word119 = this.state.word140 ^ this.state.word119;
    this.state.word154 = this.state.word119 ^ this.state.word154;
    // The final word154 is combined with word123, word67 and word33: word119 becomes word154 XOR
    // word123, and word67 AND word119 feeds word1, word64 and word98.
    this.state.word119 = this.state.word123 & ~this.state.word154;
    this.state.word74 = this.state.word119 ^ this.state.word74;
    this.state.word119 = this.state.word154 ^ this.state.word123;
    this.state.word1 = this.state.word67 & this.state.word119;
    this.state.word1 = this.state.word154 ^ this.state.word1;
    this.state.word64 = this.state.word67 & this.state.word119;
    this.state.word64 = this.state.word123 ^ this.state.word64;
    this.state.word98 = this.state.word67 & this.state.word119;
    // word33 is split by word154 into word28 (outside) and word49 (inside).
    this.state.word28 = this.state.word33 & ~this.state.word154;
    // word167 becomes word67 AND NOT (word123 AND NOT word154), since word123 AND NOT (word154 AND
    // word123) leaves the word123 bits outside word154.
    this.state.word168 = this.state.word154 & this.state.word123;
    this.state.word97 = this.state.word67 & ~this.state.word168;
    this.state.word167 = this.state.word123 & ~this.state.word168;
    this.state.word167 = this.state.word67 & ~this.state.word167;
    this.state.word49 = this.state.word33 & this.state.word154;
    // word93 is word154 OR word123 and seeds word60, word171, word6, word172, word173, word97,
    // word174 and word175.
    this.state.word93 = this.state.word154 | this.state.word123;
    this.state.word60 = this.state.word67 & this.state.word93;
    this.state.word60 = this.state.word119 ^ this.state.word60;
    this.state.word171 = this.state.word93 ^ this.state.word171;
    this.state.word6 = this.state.word67 & ~this.state.word93;
    this.state.word172 = this.state.word67 & this.state.word93;
    this.state.word172 = this.state.word123 ^ this.state.word172;
    this.state.word173 = this.state.word93 ^ this.state.word67;
    this.state.word97 = this.state.word93 ^ this.state.word97;
    this.state.word174 = this.state.word93 & ~this.state.word123;
    this.state.word174 = this.state.word67 & ~this.state.word174;
    this.state.word175 = this.state.word67 & ~this.state.word93;
    this.state.word175 = this.state.word154 ^ this.state.word175;
    // word176 is word154 AND NOT word123; word177 keeps word67 AND word176, while word176 itself
    // ends as word93 XOR that AND.
    this.state.word176 = this.state.word154 & ~this.state.word123;
    this.state.word98 = this.state.word176 ^ this.state.word98;
    this.state.word177 = this.state.word67 & this.state.word176;
    this.state.word167 = this.state.word176 ^ this.state.word167;
    this.state.word176 = this.state.word67 & this.state.word176;
    this.state.word176 = this.state.word93 ^ this.state.word176;
    // word95 takes word83, now word159 AND word24, and is split by word76 for word83 and word95;
    // word95 then gathers word86, word32, word153, word164 and word170 and goes into word84.
    this.state.word95 = this.state.word83 ^ this.state.word95;
    this.state.word83 = this.state.word95 & ~this.state.word76;
    this.state.word83 = this.state.word81 ^ this.state.word83;
    this.state.word83 = this.state.word32 | this.state.word83;
    this.state.word95 &= ~this.state.word76;
    this.state.word95 = this.state.word86 ^ this.state.word95;
    this.state.word95 = this.state.word32 | this.state.word95;
    this.state.word95 = this.state.word153 ^ this.state.word95;
    this.state.word95 = this.state.word164 & this.state.word95;
    this.state.word95 = this.state.word170 ^ this.state.word95;
    this.state.word84 = this.state.word95 ^ this.state.word84;
    // word95 is restarted as word24 AND NOT word2. word95 XOR (word135 AND word95) is word95 AND
    // NOT word135, held in word170, and word48 = word2 OR word95 equals word2 OR word24.
    this.state.word95 = this.state.word24 & ~this.state.word2;
    this.state.word170 = this.state.word135 & this.state.word95;
    this.state.word170 = this.state.word95 ^ this.state.word170;
    this.state.word153 = this.state.word40 & ~this.state.word170;
    this.state.word81 = this.state.word149 | this.state.word95;
    this.state.word81 = this.state.word48 ^ this.state.word81;
    this.state.word81 = this.state.word40 & this.state.word81;
    this.state.word81 = this.state.word170 ^ this.state.word81;
    this.state.word81 = this.state.word32 | this.state.word81;
    this.state.word170 = this.state.word135 & ~this.state.word95;
    this.state.word48 = this.state.word2 | this.state.word95;
    this.state.word178 = this.state.word48 ^ this.state.word135;
    this.state.word103 = this.state.word178 ^ this.state.word103;
    this.state.word103 = this.state.word40 & this.state.word103;
    this.state.word170 = this.state.word48 ^ this.state.word170;
    this.state.word170 &= ~this.state.word149;
    this.state.word170 = this.state.word58 ^ this.state.word170;
    this.state.word77 = this.state.word48 ^ this.state.word77;
    // word95 XOR (word135 AND NOT word95) equals word95 OR word135; kept within word149 and XORed
    // with word160 it forms word48, which flows through word153 and word81 into word15.
    this.state.word48 = this.state.word135 & ~this.state.word95;
    this.state.word48 = this.state.word95 ^ this.state.word48;
    this.state.word48 &= this.state.word149;
    this.state.word48 = this.state.word160 ^ this.state.word48;
    this.state.word153 = this.state.word48 ^ this.state.word153;
    this.state.word81 = this.state.word153 ^ this.state.word81;
    this.state.word15 = this.state.word81 ^ this.state.word15;
    // The last step rebuilds word81 from word24 AND NOT word86, word155 (still word24 AND NOT
    // word159), word76 and word18.
    this.state.word81 = this.state.word24 & ~this.state.word86;
    this.state.word81 = this.state.word155 ^ this.state.word81;
    this.state.word81 = this.state.word76 | this.state.word81;
    this.state.word81 = this.state.word18 ^ this.state.word81;
  }

  /**
   * The byte argument is not read; this only delegates to the private constructor, so the same
   * state reference is kept.
   */
  StatePermutation(BitsliceState state, byte unused) {
    this(state);
  }
}
