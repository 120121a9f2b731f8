// Stand-in for the bit-sliced cipher state that BitsliceTransform, StatePermutation and
// StatePermutation2 rewrite in place: one 64-bit word per slice, under the names each file uses.
package unnamed;

/**
 * Bit-sliced cipher state held as plain long fields with no methods, so callers read and rewrite
 * each word in place. The fields fall into three groups, one per class that uses those names, and
 * the groups share no field. Every field starts at zero until a caller writes it.
 */
final class BitsliceState {
    // BitsliceTransform
    long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10,
            slice11, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20,
            slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice28, slice29,
            slice31, slice32, slice33, slice34, slice35, slice36, slice37, slice38, slice39,
            slice40, slice41, slice42, slice44, slice45, slice47, slice48, slice49, slice50,
            slice52, slice53, slice54, slice56, slice57, slice58, slice59, slice60, slice61,
            slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice70,
            slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79,
            slice80, slice81, slice82, slice84, slice85, slice86, slice87, slice88, slice89,
            slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99,
            slice100, slice101, slice102, slice103, slice104, slice105, slice106, slice107,
            slice108, slice110, slice111, slice112, slice113, slice114, slice115, slice116,
            slice117, slice118, slice119, slice120, slice121, slice122, slice123, slice124,
            slice125, slice126, slice127, slice128, slice129, slice130, slice131, slice132,
            slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140,
            slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice149,
            slice150, slice151, slice152, slice153, slice154, slice155, slice157, slice158,
            slice159, slice160, slice161, slice162, slice163, slice164;
    // StatePermutation
    long word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11,
            word12, word13, word14, word15, word16, word17, word18, word19, word20, word21, word22,
            word23, word24, word25, word26, word27, word28, word29, word30, word31, word32, word33,
            word34, word35, word36, word37, word39, word40, word41, word43, word45, word46, word47,
            word48, word49, word50, word52, word53, word54, word55, word56, word57, word58, word59,
            word60, word61, word62, word63, word64, word65, word66, word67, word68, word69, word70,
            word71, word72, word73, word74, word75, word76, word77, word78, word79, word80, word81,
            word82, word83, word84, word85, word86, word87, word88, word89, word90, word91, word92,
            word93, word94, word95, word96, word97, word98, word99, word100, word101, word102,
            word103, word104, word105, word106, word107, word108, word109, word110, word111,
            word112, word113, word114, word115, word116, word117, word118, word119, word120,
            word121, word122, word123, word124, word125, word126, word127, word128, word129,
            word130, word131, word132, word133, word134, word135, word136, word137, word138,
            word139, word140, word141, word142, word143, word144, word145, word146, word147,
            word148, word149, word150, word151, word152, word153, word154, word155, word156,
            word157, word158, word159, word160, word161, word162, word163, word164, word165,
            word166, word167, word168, word169, word170, word171, word172, word173, word174,
            word175, word176, word177, word178;
    // StatePermutation2
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, b, c, d,
            e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, aA, aB, aC, aD, aE,
            aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab,
            ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax,
            ay, az, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT,
            bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp,
            bq, br, bs, bt, bu, bv, bw, bx, by, bz, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl,
            cm, cn, co, cp;
}
