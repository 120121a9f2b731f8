/*
 * Applies one fixed, branch-free sequence of AND, OR, XOR and AND-NOT steps to the integer fields
 * of a BitsliceState object. The class holds that object by reference and changes it in place. The
 * object is given at construction, and each call of permute continues from the values the previous
 * call left in it. Inside permute, the order of the statements is the algorithm itself. Most
 * fields double as scratch, are overwritten several times, and every statement reads whatever the
 * statements before it left. Since only bitwise operators appear, each bit position of the fields
 * changes independently of all the others.
 */
package unnamed;

/**
 * Apart from the one reference it holds, the class has no state of its own. Its effect is fixed
 * entirely by the statement sequence in permute.
 */
final class StatePermutation2 implements Permutation
{
    /**
     * The reference is never reassigned, but the fields of the object it points to change on every
     * permute call. Two instances built on the same object therefore see and disturb each other's
     * updates.
     */
    private final BitsliceState state;

    /**
     * Stores the reference itself rather than a copy, so permute writes into the caller's object.
     * Being private, it is reached from outside the class only through the two-argument
     * constructor.
     */
    private StatePermutation2( BitsliceState state )
    {
        this.state = state;
    }

    // Package-visible constructor used by callers in this package
    StatePermutation2( BitsliceState state, byte unused )
    {
        this( state );
    }
    
    // Mixes the shared bitsliced state in place; the byte buffers are not touched here
    @Override
    public final void permute(final byte[] input, final byte[] output)
    {
        // cg is overwritten two lines down, so the lasting effect of these two steps is that E
        // absorbs the incoming cg ^ W. W must be read here, before it is reassigned further down.
        // Example: cg=0110 and W=0011 give cg=0101; with E=1001, E becomes 1100.
        state.cg ^= state.W;
        state.E ^= state.cg;
        // Takes four products of the new E with U. cg and ap both get E & U, while aX and bB both
        // get E & ~U. Each pair starts equal and later absorbs different values, so neither copy
        // can be dropped.
        state.cg = state.E & state.U;
        state.ap = state.E & state.U;
        state.aX = state.E & ~state.U;
        state.bB = state.E & ~state.U;
        // Builds a value in ba, starting from aS & bl. It then ANDs with bE, XORs aY, clears bits
        // where j is set, XORs bm, ORs al and XORs the old W, and finally XORs the result into A.
        // Wherever ba is zero, A keeps its bit. bh keeps aS & bl because it is read again below.
        state.bh = state.aS & state.bl;
        state.ba = state.bh & state.bE;
        state.ba = state.aY ^ state.ba;
        state.ba &= ~state.j;
        state.ba = state.bm ^ state.ba;
        state.ba = state.al | state.ba;
        state.ba = state.W ^ state.ba;
        state.A ^= state.ba;
        // Takes products of the updated A and e that many later steps read. For A=1100 and e=1010
        // they give A&e=1000, A^e=0110, e|A=1110 and A&~e=0100. They also give bN=e|bv=1110,
        // aC=e&~A=0010 and ag=e&~aC=1000.
        state.ba = state.A & state.e;
        state.W = state.A ^ state.e;
        state.bm = state.I | state.W;
        state.aY = state.e | state.A;
        state.bv = state.A & ~state.e;
        state.bN = state.e | state.bv;
        state.aC = state.e & ~state.A;
        state.cf = state.I | state.aC;
        state.ag = state.e & ~state.aC;
        state.bw = state.I | state.ag;
        // Each of bQ, bS and bc absorbs the one before it by XOR, so the old bh reaches bc through
        // both intermediate fields.
        state.bQ = state.bh ^ state.bQ;
        state.bS = state.bQ ^ state.bS;
        state.bc = state.bS ^ state.bc;
        // bh is cleared where aL is set and then mixed with the old l. l is rebuilt as cb ^ (bE &
        // ~bh), and that value is XORed along aT and am into m.
        state.bh &= ~state.aL;
        state.bh = state.l ^ state.bh;
        state.l = state.bE & ~state.bh;
        state.l = state.cb ^ state.l;
        state.aT = state.l ^ state.aT;
        state.am = state.aT ^ state.am;
        state.m = state.am ^ state.m;
        // bV absorbs bh, is ORed with al, and takes the bc accumulated just above before it is
        // folded into O.
        state.bV = state.bh ^ state.bV;
        state.bV = state.al | state.bV;
        state.bV = state.bc ^ state.bV;
        state.O = state.bV ^ state.O;
        // Takes four products of bF with the new O, two with O and two with O inverted. All four
        // targets were consumed above, so their previous values are no longer needed.
        state.bV = state.bF & state.O;
        state.bc = state.bF & state.O;
        state.bh = state.bF & ~state.O;
        state.am = state.bF & ~state.O;
        // bX absorbs av, and then B absorbs that bX.
        state.bX = state.av ^ state.bX;
        state.B = state.bX ^ state.B;
        // OR followed by XOR with the same S leaves g & ~S. For g=1010 and S=0110, g|S is 1110,
        // and XOR with S gives 1000.
        state.g |= state.S;
        state.g = state.S ^ state.g;
        state.aK = state.g ^ state.aK;
        state.bW = state.aK ^ state.bW;
        // bW is cleared wherever K is set before B is mixed in and the result is folded into x.
        state.bW &= ~state.K;
        state.bW = state.B ^ state.bW;
        state.x = state.bW ^ state.x;
        // bW is reused as scratch. Its earlier value already went into x, and it now holds F ^ (x
        // & bk).
        state.bW = state.x & state.bk;
        state.bW = state.F ^ state.bW;
        // The pattern v = x & w followed by v = w ^ v yields w & ~x. Here aj=1100 and x=1010 give
        // x&aj=1000, and XOR with aj gives 0100.
        state.B = state.x & state.aj;
        state.B = state.aj ^ state.B;
        state.B &= ~state.h;
        state.B = state.aZ ^ state.B;
        state.B = state.p | state.B;
        state.aK = state.x & state.aZ;
        state.aK = state.ci ^ state.aK;
        state.bX = state.x & state.bf;
        state.bX = state.bf ^ state.bX;
        // XOR with h flips bX exactly at the bits where h is set.
        state.bX ^= state.h;
        state.B = state.bX ^ state.B;
        state.bX = state.x & ~state.aZ;
        state.bX = state.au ^ state.bX;
        state.bX ^= state.h;
        state.bJ = state.bX ^ state.bJ;
        state.bX = state.x & ~state.F;
        state.bX = state.aZ ^ state.bX;
        // av reads ci before ci absorbs x further down, so av uses the older ci.
        state.av = state.x & ~state.aj;
        state.av = state.ci ^ state.av;
        state.aT = state.x & ~state.au;
        state.aT = state.C ^ state.aT;
        state.aT = state.h & state.aT;
        state.aT = state.bk ^ state.aT;
        // bH absorbs aT. The OR with N then sets every bit of bH wherever N is set, whatever it
        // held before.
        state.bH = state.aT ^ state.bH;
        state.bH |= state.N;
        state.aT = state.x & state.aj;
        state.aT = state.au ^ state.aT;
        state.aT &= ~state.h;
        state.aT = state.aK ^ state.aT;
        // aD is cleared where N is set, then mixed with bJ, and folded into bs.
        state.aD = state.aT ^ state.aD;
        state.aD &= ~state.N;
        state.aD = state.bJ ^ state.aD;
        state.bs = state.aD ^ state.bs;
        // Takes a batch of products of the new bs with ae, be, s and u. Several are formed by
        // XORing a partial product with one of its own factors, which selects the bits where that
        // factor and the rest disagree.
        state.aD = state.ae & ~state.bs;
        state.bJ = state.be & ~state.bs;
        state.aT = state.ae & state.bJ;
        state.aK = state.ae & state.bJ;
        state.au = state.s & ~state.bs;
        state.bk = state.bs & ~state.be;
        state.bq = state.bk ^ state.bq;
        state.bk = state.ae & state.bk;
        state.bk = state.be ^ state.bk;
        state.C = state.bs & state.u;
        // l becomes bs ^ be, so cb becomes bs ^ be ^ ae. The same l feeds bS, aK, bQ, bo, bJ and
        // aw before it is replaced.
        state.l = state.bs ^ state.be;
        state.cb = state.l ^ state.ae;
        state.bS = state.ae & state.l;
        state.bS = state.bs ^ state.bS;
        state.aK = state.l ^ state.aK;
        state.bQ = state.ae & state.l;
        state.bQ = state.l ^ state.bQ;
        state.bo = state.ae & ~state.l;
        state.bn = state.ae & state.bs;
        state.bn = state.bJ ^ state.bn;
        state.bJ = state.ae & state.bs;
        state.bJ = state.l ^ state.bJ;
        // aW is be | bs. Each of bo and aT absorbs it, and aw then keeps only the bits of aW
        // outside be.
        state.aW = state.be | state.bs;
        state.bo = state.aW ^ state.bo;
        state.aT = state.aW ^ state.aT;
        state.aw = state.aW & ~state.be;
        state.aw = state.ae & ~state.aw;
        state.aw = state.l ^ state.aw;
        // l is reassigned to bs & s only after every read of its previous value.
        state.l = state.bs & state.s;
        state.aQ = state.ae & state.bs;
        // ao is bs & be. aR and z both start as ae & ao, but z then absorbs bs while aR is mixed
        // with K further down.
        state.ao = state.bs & state.be;
        state.aJ = state.ae & ~state.ao;
        state.aJ = state.ao ^ state.aJ;
        state.by = state.be & ~state.ao;
        state.aD = state.by ^ state.aD;
        state.aR = state.ae & state.ao;
        state.z = state.ae & state.ao;
        state.z = state.bs ^ state.z;
        state.ay = state.x & ~state.bf;
        state.ay = state.aZ ^ state.ay;
        // ci takes x by XOR. ci | h then feeds both ar and bW, so both must read ci before it is
        // cleared where h is set.
        state.ci ^= state.x;
        state.ar = state.ci | state.h;
        // The bW read here is F ^ (x & bk), set above.
        state.ar = state.bW ^ state.ar;
        state.bW = state.ci | state.h;
        state.bW = state.ay ^ state.bW;
        state.bW = state.p | state.bW;
        // After being cleared where h is set, ci is mixed with av, ORed with p and XORed with ar.
        // It ends as a mix of the two branches built from the same ci | h.
        state.ci &= ~state.h;
        state.ci = state.av ^ state.ci;
        state.ci = state.p | state.ci;
        state.ci = state.ar ^ state.ci;
        state.ar = state.x & ~state.aZ;
        state.ar = state.bf ^ state.ar;
        state.ar &= ~state.h;
        state.ar = state.bX ^ state.ar;
        // bW is cleared where N is set, mixed with ci, and folded into ac.
        state.bW = state.ar ^ state.bW;
        state.bW &= ~state.N;
        state.bW = state.ci ^ state.bW;
        state.ac = state.bW ^ state.ac;
        // bW and ci are overwritten with products of the new ac. Their earlier values are not read
        // again.
        state.bW = state.ac | state.E;
        state.ci = state.ac & ~state.U;
        // ar is scratch again. It becomes av ^ (x & ~aZ & ~h) and then enters bL.
        state.ar = state.x & ~state.aZ;
        state.ar &= ~state.h;
        state.ar = state.av ^ state.ar;
        // Chains bL into bH and bH into Y, so Y absorbs both values by XOR.
        state.bL = state.ar ^ state.bL;
        state.bH = state.bL ^ state.bH;
        state.Y = state.bH ^ state.Y;
        state.bH = state.Y | state.A;
        state.bH = state.bN ^ state.bH;
        state.bL = state.I & ~state.bH;
        state.bH &= ~state.I;
        state.ar = state.bv & ~state.Y;
        state.ar = state.ba ^ state.ar;
        state.ar &= ~state.I;
        state.ar = state.Y ^ state.ar;
        state.av = state.Y | state.aY;
        state.av = state.ag ^ state.av;
        state.av = state.I & state.av;
        // e & ~Y followed by XOR with e gives e & Y. For e=1010 and Y=0110, e&~Y is 1000, and XOR
        // with e gives 0010.
        state.bX = state.e & ~state.Y;
        state.bX = state.e ^ state.bX;
        state.bm = state.bX ^ state.bm;
        state.bX = state.e & ~state.Y;
        state.bX = state.W ^ state.bX;
        state.bw = state.bX ^ state.bw;
        state.av = state.bX ^ state.av;
        state.bX = state.Y | state.W;
        state.bX = state.aY ^ state.bX;
        state.bX &= ~state.I;
        state.bf = state.Y | state.ag;
        state.bf = state.W ^ state.bf;
        state.ay = state.Y | state.bv;
        state.ay = state.W ^ state.ay;
        state.az = state.bv & ~state.Y;
        state.az = state.A ^ state.az;
        state.az &= state.I;
        state.ch = state.bN & ~state.Y;
        state.ch = state.ba ^ state.ch;
        state.ch &= ~state.I;
        state.ag = state.Y | state.ag;
        state.ag = state.A ^ state.ag;
        state.bL = state.ag ^ state.bL;
        state.ag &= ~state.I;
        state.ag = state.Y ^ state.ag;
        // bi must take I & ba before ba is ORed with I, because both come from the same Y | bv ^
        // A.
        state.ba = state.Y | state.bv;
        state.ba = state.A ^ state.ba;
        state.bi = state.I & state.ba;
        state.ba = state.I | state.ba;
        state.ba = state.bf ^ state.ba;
        state.aY = state.Y | state.aY;
        state.aY = state.bv ^ state.aY;
        state.bX = state.aY ^ state.bX;
        state.bi = state.aY ^ state.bi;
        // bv, W and aC are cleared where Y is set only after their old values have been read
        // above. Doing this earlier would change every product that used them.
        state.bv &= ~state.Y;
        state.ch = state.bv ^ state.ch;
        state.cf = state.bv ^ state.cf;
        state.W &= ~state.Y;
        state.W = state.bN ^ state.W;
        state.W &= ~state.I;
        state.W = state.aC ^ state.W;
        state.aC &= ~state.Y;
        state.bH = state.aC ^ state.bH;
        // aZ is narrowed to x & aZ & ~h. It passes through bO, is ORed with N, and is XORed with B
        // into G.
        state.aZ = state.x & state.aZ;
        state.aZ &= ~state.h;
        state.bO = state.aZ ^ state.bO;
        state.bO = state.N | state.bO;
        state.bO = state.B ^ state.bO;
        state.G = state.bO ^ state.G;
        // Takes products of the new G with q, O, bF, bT and i. Several of them share the
        // intermediates bV and bf, which are rebuilt in between.
        state.bO = state.q & state.G;
        state.B = state.G & ~state.O;
        state.aZ = state.bF & state.B;
        state.bV = state.B ^ state.bV;
        state.aC = state.bT & state.bV;
        state.bN = state.bT & state.bV;
        state.bv = state.bT & ~state.bV;
        state.bv = state.bV ^ state.bv;
        state.B = state.bF & state.B;
        state.aY = state.q & ~state.G;
        state.aY &= state.i;
        // bf is G | O here. bh absorbs it, and bV, bU and aO read it before bf is reassigned.
        state.bf = state.G | state.O;
        state.bh = state.bf ^ state.bh;
        state.aP = state.bT & state.bh;
        state.aM = state.bT & ~state.bh;
        state.aM = state.bV ^ state.aM;
        state.bh &= ~state.bT;
        state.bV = state.bT & ~state.bf;
        state.bU = state.bF & state.bf;
        state.bV = state.bU ^ state.bV;
        // bU is bf ^ bF, cleared wherever bT is set.
        state.bU = state.bf ^ state.bF;
        state.bU &= ~state.bT;
        state.aO = state.bF & ~state.bf;
        state.aO = state.O ^ state.aO;
        state.bN = state.aO ^ state.bN;
        // aA must read b before b is narrowed to bT & b.
        state.aO = state.bf & ~state.O;
        state.b = state.aO ^ state.bF;
        state.aA = state.bT & ~state.b;
        state.b = state.bT & state.b;
        state.aZ = state.aO ^ state.aZ;
        state.bh = state.aZ ^ state.bh;
        state.n = state.aZ ^ state.n;
        state.aO = state.q & ~state.G;
        state.aO = state.G ^ state.aO;
        state.aO = state.i & ~state.aO;
        state.aI = state.q & state.G;
        // ck is O & G & bF. cl is G ^ O, and four later results build on it.
        state.ck = state.O & state.G;
        state.ck = state.bF & state.ck;
        state.cl = state.G ^ state.O;
        state.cm = state.bF & ~state.cl;
        state.am = state.cl ^ state.am;
        state.am ^= state.bT;
        state.bc = state.cl ^ state.bc;
        state.aC = state.bc ^ state.aC;
        state.bc = state.bF & ~state.cl;
        state.bc = state.bf ^ state.bc;
        state.bc = state.bT & state.bc;
        state.bf = state.bF & ~state.cl;
        state.bf = state.cl ^ state.bf;
        state.aA = state.bf ^ state.aA;
        state.bf = state.O & ~state.G;
        state.cm = state.bf ^ state.cm;
        state.bc = state.cm ^ state.bc;
        state.B = state.bf ^ state.B;
        state.bU = state.B ^ state.bU;
        state.b = state.B ^ state.b;
        state.aP = state.B ^ state.aP;
        state.B = state.bF & ~state.G;
        state.B = state.bT & ~state.B;
        state.B = state.ck ^ state.B;
        state.ck = state.i & ~state.G;
        // The g read here is still g & ~S from above. bf is aa & ~(ai & ~g), which is XORed with
        // F-free terms of ai and then chained through aU into d.
        state.bf = state.ai & ~state.g;
        state.bf = state.aa & ~state.bf;
        state.ai = state.g & state.ai;
        state.ai = state.aF ^ state.ai;
        state.bf = state.ai ^ state.bf;
        state.aU = state.bf ^ state.aU;
        state.d = state.aU ^ state.d;
        // bR reads the old J before J is rebuilt just below. The outer AND-NOT keeps only the bits
        // where bY is set and the inner value is zero.
        state.bR &= ~state.d;
        state.bR = state.J ^ state.bR;
        state.bR = state.bY & ~state.bR;
        state.J = state.bM & ~state.d;
        state.J = state.t ^ state.J;
        state.J &= state.bY;
        // Takes products of the new d with X, bE and aS. Several targets of this block are later
        // gated by P, af or bY, so those values decide which bits survive.
        state.aU = state.X & state.d;
        state.aU &= ~state.aS;
        state.bf = state.bE & state.d;
        state.ai = state.X & state.bf;
        state.ai &= ~state.aS;
        state.bf = state.X & state.bf;
        state.bG = state.d | state.bG;
        state.bG = state.bt ^ state.bG;
        state.r = state.d | state.r;
        state.r = state.bD ^ state.r;
        // aE is cleared where d is set, mixed with aq, and kept only where bY is clear before it
        // absorbs bG.
        state.aE &= ~state.d;
        state.aE = state.aq ^ state.aE;
        state.aE = state.bY & ~state.aE;
        state.aE = state.bG ^ state.aE;
        state.bG = state.bE & ~state.d;
        state.aq = state.X & state.bG;
        state.bD = state.X & state.bG;
        state.bf = state.bG ^ state.bf;
        state.bf &= ~state.aS;
        state.bG = state.d | state.bG;
        state.bt = state.X & state.bG;
        state.bG = state.X & state.bG;
        state.bG = state.d ^ state.bG;
        state.aU = state.bG ^ state.aU;
        state.bG = state.d & ~state.bE;
        state.aq = state.bG ^ state.aq;
        state.aq = state.aS & state.aq;
        state.aq = state.d ^ state.aq;
        state.aq = state.P & state.aq;
        state.aF = state.X & ~state.bG;
        // g and aa are reassigned from bG. Their previous values went into d and nowhere else
        // later.
        state.g = state.bG & ~state.aS;
        state.aa = state.d & ~state.bG;
        state.cm = state.X & ~state.aa;
        state.cl = state.X & ~state.bG;
        state.cl = state.bG ^ state.cl;
        state.cn = state.aS & ~state.cl;
        state.cn = state.cl ^ state.cn;
        state.cn = state.P & state.cn;
        state.g = state.cl ^ state.g;
        state.an = state.bG ^ state.an;
        state.an = state.P & ~state.an;
        state.an = state.g ^ state.an;
        state.an = state.af & ~state.an;
        // g becomes bE | d and bG becomes that value ORed with aS. g is then rebuilt as bE ^ (X &
        // ~g).
        state.g = state.bE | state.d;
        state.bG = state.g | state.aS;
        state.g = state.X & ~state.g;
        state.g = state.bE ^ state.g;
        state.cl = state.g & ~state.aS;
        state.cl = state.bE ^ state.cl;
        state.cl = state.P & ~state.cl;
        state.co = state.X & state.d;
        state.co = state.aa ^ state.co;
        // aa reads co before co is ORed with aS. From one input, aa gets co ^ aS and co gets co |
        // aS.
        state.aa = state.co ^ state.aS;
        state.co |= state.aS;
        state.cp = state.X & state.d;
        state.cp = state.bE ^ state.cp;
        state.bG = state.cp ^ state.bG;
        state.bG = state.P & ~state.bG;
        state.ah &= ~state.d;
        state.ah = state.bP ^ state.ah;
        // bP = bE ^ d is reused by the next several products, and X absorbs it further down.
        state.bP = state.bE ^ state.d;
        state.cp = state.X & ~state.bP;
        state.cp = state.aS & state.cp;
        state.cp = state.d ^ state.cp;
        state.cp = state.P & ~state.cp;
        state.cp = state.aa ^ state.cp;
        state.aa = state.bP & ~state.aS;
        state.aa = state.g ^ state.aa;
        state.aa = state.P & state.aa;
        state.aa = state.ai ^ state.aa;
        state.aa = state.af & ~state.aa;
        state.cm = state.bP ^ state.cm;
        state.co = state.cm ^ state.co;
        state.aq = state.co ^ state.aq;
        state.aF = state.bP ^ state.aF;
        state.bG = state.aF ^ state.bG;
        // bG keeps only the bits where af is set, then takes cp and is folded into K.
        state.bG &= state.af;
        state.bG = state.cp ^ state.bG;
        state.K = state.bG ^ state.K;
        // Many of the steps that follow use v = K | w, then v = z ^ v. Where K is set the result
        // is ~z, and elsewhere it is w ^ z. For K=1100, w=1010 and z=0110, K|w is 1110, and XOR
        // with z gives 1000.
        state.bk = state.K | state.bk;
        state.bk = state.bq ^ state.bk;
        state.bk = state.bC & state.bk;
        state.aR = state.K | state.aR;
        state.aR = state.aK ^ state.aR;
        state.aK = state.K | state.cb;
        state.aK = state.z ^ state.aK;
        state.aK = state.bC & ~state.aK;
        state.by = state.K | state.by;
        state.by = state.aD ^ state.by;
        state.aW = state.K | state.aW;
        state.aW = state.bq ^ state.aW;
        state.aW = state.bC & ~state.aW;
        state.aW = state.by ^ state.aW;
        state.by = state.bJ & ~state.K;
        state.by = state.aw ^ state.by;
        state.aK = state.by ^ state.aK;
        state.bx &= ~state.K;
        state.bx = state.s ^ state.bx;
        state.bx = state.bs | state.bx;
        state.by = state.K | state.s;
        state.by = state.u ^ state.by;
        state.by = state.bs & state.by;
        state.aD = state.K | state.aD;
        state.aD = state.aJ ^ state.aD;
        state.aD = state.bC & state.aD;
        state.aJ = state.bj & ~state.K;
        state.aJ = state.s ^ state.aJ;
        state.bQ = state.K | state.bQ;
        state.bQ = state.cb ^ state.bQ;
        state.bp = state.K | state.bp;
        state.bp = state.u ^ state.bp;
        state.l = state.bp ^ state.l;
        state.l = state.m & ~state.l;
        state.cb = state.K | state.bK;
        state.cb = state.bZ ^ state.cb;
        state.au = state.cb ^ state.au;
        state.au = state.m & ~state.au;
        state.C = state.cb ^ state.C;
        state.cb = state.aT ^ state.K;
        state.cb = state.bC & ~state.cb;
        state.cb = state.aT ^ state.cb;
        state.aT = state.K | state.s;
        state.aT = state.e ^ state.aT;
        state.bZ = state.aT & ~state.bs;
        state.bZ = state.e ^ state.bZ;
        state.bZ = state.m & state.bZ;
        state.bx = state.aT ^ state.bx;
        state.au = state.bx ^ state.au;
        // bx takes au & bu before au is ORed with bu, because both read the same au.
        state.bx = state.au & state.bu;
        state.au = state.bu | state.au;
        state.aQ &= state.K;
        state.aQ = state.bC & ~state.aQ;
        state.aQ = state.aR ^ state.aQ;
        state.bj &= ~state.K;
        state.bj = state.bK ^ state.bj;
        state.bj = state.bs | state.bj;
        state.bj = state.aJ ^ state.bj;
        state.l = state.bj ^ state.l;
        // bj takes bu | l before l is narrowed to l & bu.
        state.bj = state.bu | state.l;
        state.l &= state.bu;
        // K | s followed by XOR with s gives K & ~s. For K=1100 and s=1010 the result is 0100.
        state.aJ = state.K | state.s;
        state.aJ = state.s ^ state.aJ;
        // s is reassigned only after all reads of its earlier value.
        state.s = state.aJ | state.bs;
        state.s = state.bp ^ state.s;
        state.bZ = state.s ^ state.bZ;
        state.bx = state.bZ ^ state.bx;
        // ab, al and ax each absorb one of the combined values built above.
        state.ab = state.bx ^ state.ab;
        state.au = state.bZ ^ state.au;
        state.al = state.au ^ state.al;
        state.by = state.aJ ^ state.by;
        state.by = state.m & ~state.by;
        state.by = state.C ^ state.by;
        state.bj = state.by ^ state.bj;
        state.ax = state.bj ^ state.ax;
        state.l = state.by ^ state.l;
        // The X read here is its value before X is rebuilt further down.
        state.l ^= state.X;
        state.ao = state.K & ~state.ao;
        state.ao = state.bJ ^ state.ao;
        state.bk = state.ao ^ state.bk;
        state.bn &= ~state.K;
        state.bn = state.bo ^ state.bn;
        state.bn = state.bC & ~state.bn;
        state.bJ = state.K | state.bJ;
        state.bJ = state.ae ^ state.bJ;
        state.aD = state.bJ ^ state.aD;
        state.bS &= ~state.K;
        state.bS = state.bC & ~state.bS;
        state.bS = state.bQ ^ state.bS;
        // bt absorbs bP, and the chain through bf, cl and aa is folded into bb and then at.
        state.bt = state.bP ^ state.bt;
        state.bf = state.bt ^ state.bf;
        state.cl = state.bf ^ state.cl;
        state.aa = state.cl ^ state.aa;
        state.bb = state.aa ^ state.bb;
        state.at = state.bb ^ state.at;
        // at is cleared where c is set. Most products in this block are later gated by c, A or bF.
        state.at &= ~state.c;
        state.aa = state.k & ~state.bb;
        state.aa = state.bb ^ state.aa;
        state.aa = state.A & state.aa;
        state.cl = state.k & ~state.bb;
        state.bf = state.I ^ state.bb;
        state.bt = state.k & ~state.bf;
        state.bQ = state.k & state.bb;
        state.bJ = state.A & ~state.bb;
        state.bo = state.I | state.bb;
        state.at = state.bo ^ state.at;
        state.at = state.A & state.at;
        state.ao = state.bo & ~state.c;
        state.by = state.bo ^ state.k;
        state.bj = state.k & state.bo;
        state.bt = state.bo ^ state.bt;
        state.bt = state.c & ~state.bt;
        state.C = state.k & state.bo;
        state.C = state.bb ^ state.C;
        state.C = state.c | state.C;
        state.C = state.by ^ state.C;
        state.by = state.k & ~state.bo;
        state.by &= ~state.c;
        state.bo &= ~state.bb;
        state.cl = state.bo ^ state.cl;
        state.aJ = state.c | state.cl;
        state.R = state.cl ^ state.R;
        state.R = state.A & state.R;
        state.cl = state.bb & state.I;
        state.cc = state.cl ^ state.cc;
        state.cc &= ~state.c;
        state.cc = state.bo ^ state.cc;
        state.bj = state.cl ^ state.bj;
        state.bo = state.c | state.bj;
        state.as = state.cl ^ state.as;
        state.au = state.as & ~state.c;
        state.bZ = state.c | state.as;
        state.bZ = state.A & ~state.bZ;
        state.bZ = state.cc ^ state.bZ;
        state.bZ = state.bF & ~state.bZ;
        state.cc = state.as & ~state.c;
        state.cc = state.cl ^ state.cc;
        state.as &= ~state.c;
        state.as = state.bj ^ state.as;
        state.as = state.A & state.as;
        state.as = state.bt ^ state.as;
        state.as = state.bF & ~state.as;
        state.bt = state.k & state.cl;
        state.bt = state.cl ^ state.bt;
        state.bQ = state.cl ^ state.bQ;
        state.aJ = state.bQ ^ state.aJ;
        state.bJ = state.aJ ^ state.bJ;
        state.as = state.bJ ^ state.as;
        // N absorbs the combined value here. The h and N products further down read this new N.
        state.N = state.as ^ state.N;
        state.cl ^= state.k;
        state.au = state.cl ^ state.au;
        state.au = state.A & ~state.au;
        state.au = state.C ^ state.au;
        state.C = state.cl & ~state.c;
        state.C = state.bt ^ state.C;
        state.C = state.A & state.C;
        state.C = state.cc ^ state.C;
        state.C = state.bF & ~state.C;
        state.C = state.au ^ state.C;
        // bE is updated here, and later reads of bE, including the products with cf and bl, see
        // the new value.
        state.bE = state.C ^ state.bE;
        state.ao = state.cl ^ state.ao;
        state.at = state.ao ^ state.at;
        state.bZ = state.at ^ state.bZ;
        // Each of T and H absorbs its own combined value by XOR.
        state.T = state.bZ ^ state.T;
        state.bZ = state.bb & ~state.I;
        state.at = state.k & state.bZ;
        state.at = state.I ^ state.at;
        state.by = state.at ^ state.by;
        state.R = state.by ^ state.R;
        state.R = state.bF & state.R;
        state.bZ = state.k & state.bZ;
        state.bZ = state.bf ^ state.bZ;
        state.bo = state.bZ ^ state.bo;
        state.aa = state.bo ^ state.aa;
        state.R = state.aa ^ state.R;
        state.H = state.R ^ state.H;
        // X absorbs bP and then aS. The result XORed with cn feeds an and o.
        state.X = state.bP ^ state.X;
        state.X ^= state.aS;
        state.cn = state.X ^ state.cn;
        state.an = state.cn ^ state.an;
        state.o = state.an ^ state.o;
        // bd is cleared where the new o is set before mixing with ae.
        state.bd &= ~state.o;
        state.bd = state.ae ^ state.bd;
        // an is rebuilt from d, aB and bA, gated by bY, mixed with r and cleared where bz is set,
        // then chained through bI into Q.
        state.an = state.d | state.aB;
        state.an = state.bA ^ state.an;
        state.an = state.bY & ~state.an;
        state.an = state.r ^ state.an;
        state.an &= ~state.bz;
        // aB is narrowed to d & ~aB only after the previous line has read it.
        state.aB = state.d & ~state.aB;
        state.ce &= ~state.d;
        state.ce = state.bY & ~state.ce;
        state.ce = state.ah ^ state.ce;
        state.ah = state.d & ~state.ca;
        state.ah = state.bM ^ state.ah;
        state.ah = state.bY & ~state.ah;
        state.cj &= ~state.d;
        state.bR = state.cj ^ state.bR;
        state.bR = state.bz | state.bR;
        state.bg = state.d | state.bg;
        state.bg = state.aN ^ state.bg;
        state.bI = state.bg ^ state.bI;
        state.an = state.bI ^ state.an;
        state.Q = state.an ^ state.Q;
        // Takes products of the new Q. bw and bX are cleared where Q is set, and W is ORed with
        // it.
        state.bw &= ~state.Q;
        state.bw = state.bH ^ state.bw;
        state.bw = state.bu | state.bw;
        state.bX &= ~state.Q;
        state.bX = state.bL ^ state.bX;
        state.W = state.Q | state.W;
        state.W = state.av ^ state.W;
        state.bw = state.W ^ state.bw;
        // h absorbs bw, and the products with N below all read this new h.
        state.h = state.bw ^ state.h;
        // For h=1100 and N=1010: h|N is 1110, and both W and av get h&~N=0100. bL is h&N=1000, and
        // both bH and an get N&~h=0010. bI is h^N=0110.
        state.bw = state.h | state.N;
        state.W = state.bw & ~state.N;
        state.av = state.h & ~state.N;
        state.bL = state.h & state.N;
        state.bH = state.N & ~state.bL;
        state.an = state.N & ~state.h;
        state.bI = state.h ^ state.N;
        state.bg = state.Q | state.ay;
        state.bg = state.ay ^ state.bg;
        state.bg = state.bu | state.bg;
        state.bg = state.bX ^ state.bg;
        // v absorbs the combined value bg.
        state.v = state.bg ^ state.v;
        state.bm &= ~state.Q;
        state.bm = state.ag ^ state.bm;
        state.bm = state.bu | state.bm;
        state.az = state.Q | state.az;
        state.az = state.bi ^ state.az;
        state.cf = state.Q | state.cf;
        state.cf = state.ch ^ state.cf;
        state.cf &= ~state.bu;
        state.cf = state.az ^ state.cf;
        // cf takes the current af, which is reassigned near the end of the method.
        state.cf ^= state.af;
        state.az = state.cf & state.l;
        state.ch = state.l ^ state.cf;
        state.ch = state.bE & ~state.ch;
        state.ar &= ~state.Q;
        state.ar = state.ba ^ state.ar;
        state.bm = state.ar ^ state.bm;
        // V absorbs bm, and bm, ar and ba are then rebuilt from V and N.
        state.V = state.bm ^ state.V;
        state.bm = state.V & ~state.N;
        state.ar = state.V & ~state.N;
        state.ar = state.N ^ state.ar;
        state.ba = state.V & state.N;
        // cd feeds J, J feeds bR, and bR is folded into M.
        state.cd = state.d | state.cd;
        state.cd = state.ca ^ state.cd;
        state.J = state.cd ^ state.J;
        state.bR = state.J ^ state.bR;
        state.M = state.bR ^ state.M;
        // Takes products of the new M with E, U, ac, bC, ae and o. bX, r, R, at and aa serve as
        // scratch and are overwritten several times in this block.
        state.bR = state.E & ~state.M;
        state.bR = state.ac | state.bR;
        state.J = state.E & state.M;
        state.bB = state.M ^ state.bB;
        state.bB = state.ac & state.bB;
        state.cd = state.M ^ state.bC;
        state.cd ^= state.o;
        state.ca = state.ae ^ state.M;
        state.bi = state.bC & ~state.ca;
        state.ca ^= state.bC;
        state.ag = state.bC & ~state.M;
        state.ag = state.M ^ state.ag;
        state.bg = state.o & state.M;
        // bX is U | M. ay and cj both get E & ~bX, and they diverge afterwards.
        state.bX = state.U | state.M;
        state.ay = state.E & ~state.bX;
        state.cj = state.E & ~state.bX;
        state.bM = state.bC & ~state.M;
        state.r = state.ae & ~state.M;
        state.bA = state.bC & state.r;
        state.bA = state.o | state.bA;
        state.cn = state.bC & ~state.r;
        state.X = state.bC & state.r;
        state.X = state.r ^ state.X;
        state.X = state.o & state.X;
        state.X = state.E | state.X;
        state.r = state.M | state.r;
        state.bP = state.r ^ state.bC;
        state.bP = state.o & state.bP;
        state.bi = state.r ^ state.bi;
        state.r = state.E & state.M;
        state.r = state.bX ^ state.r;
        state.R = state.U & state.M;
        state.R = state.E & state.R;
        state.R = state.M ^ state.R;
        state.aa = state.U ^ state.M;
        state.bo = state.E & state.aa;
        state.bo = state.M ^ state.bo;
        state.bZ = state.ac & ~state.bo;
        state.bo = state.ac | state.bo;
        state.bf = state.E & ~state.aa;
        state.by = state.bf & ~state.ac;
        state.bf &= ~state.ac;
        state.bf = state.R ^ state.bf;
        state.R = state.U & ~state.M;
        state.at = state.M | state.R;
        state.ao = state.E & state.at;
        state.aX = state.at ^ state.aX;
        state.at = state.E & ~state.R;
        state.at = state.aa ^ state.at;
        state.ap = state.R ^ state.ap;
        state.aa = state.ap & ~state.ac;
        state.aa = state.at ^ state.aa;
        state.ap ^= state.ac;
        state.cj = state.R ^ state.cj;
        state.at = state.cj & ~state.ac;
        state.at = state.r ^ state.at;
        state.cj &= ~state.ac;
        state.r = state.E & ~state.R;
        state.R = state.E & ~state.R;
        state.R = state.bX ^ state.R;
        state.R = state.ac | state.R;
        state.R = state.aX ^ state.R;
        // M & ~U followed by M & ~bX gives M & U. For M=1100 and U=1010, bX is 0100 and cl is
        // 1000.
        state.bX = state.M & ~state.U;
        state.cl = state.M & ~state.bX;
        // cg absorbs cl, and bW and bR each take the new cg.
        state.cg = state.cl ^ state.cg;
        state.bW = state.cg ^ state.bW;
        state.bR = state.cg ^ state.bR;
        state.bo = state.cl ^ state.bo;
        state.J = state.cl ^ state.J;
        state.bZ = state.J ^ state.bZ;
        state.J = state.ac | state.J;
        state.ao = state.bX ^ state.ao;
        state.by = state.ao ^ state.by;
        state.ao = state.E & state.bX;
        state.ao &= ~state.ac;
        state.ao = state.ay ^ state.ao;
        state.r = state.bX ^ state.r;
        state.cj = state.r ^ state.cj;
        state.bB = state.r ^ state.bB;
        state.r = state.E & ~state.M;
        state.r = state.M ^ state.r;
        state.r = state.ac & ~state.r;
        state.r = state.aX ^ state.r;
        // aX starts as ae & M and feeds aV and cn before it is reassigned as M | ae.
        state.aX = state.ae & state.M;
        state.bX = state.bC & state.aX;
        state.aV = state.aX ^ state.aV;
        state.aV &= ~state.o;
        state.aV = state.bi ^ state.aV;
        state.aV &= ~state.E;
        state.cn = state.aX ^ state.cn;
        state.cn &= ~state.E;
        state.aX = state.M | state.ae;
        state.bM = state.aX ^ state.bM;
        state.bM |= state.o;
        state.bM = state.ag ^ state.bM;
        state.bi = state.aX | state.E;
        state.bi = state.bX ^ state.bi;
        // bi is cleared where w is set. It is later rebuilt and ORed with w instead.
        state.bi &= ~state.w;
        state.bX = state.M & ~state.ae;
        state.ay = state.bC & ~state.bX;
        state.ay = state.aX ^ state.ay;
        state.cn = state.ay ^ state.cn;
        state.cn |= state.w;
        state.bP = state.ay ^ state.bP;
        state.X = state.bP ^ state.X;
        state.bP = state.bC & ~state.bX;
        state.ay = state.o & ~state.bP;
        state.ay = state.ag ^ state.ay;
        state.ay &= ~state.E;
        state.bP &= ~state.o;
        state.bP = state.ca ^ state.bP;
        state.ay = state.bP ^ state.ay;
        state.bi = state.ay ^ state.bi;
        // D absorbs bi, and bi is then rebuilt from bC, bX, bd and aS.
        state.D = state.bi ^ state.D;
        state.bi = state.bC & state.bX;
        state.bi = state.E | state.bi;
        state.bi = state.bd ^ state.bi;
        state.bi = state.w | state.bi;
        state.bX = state.bC & state.bX;
        state.bX = state.ae ^ state.bX;
        state.bd = state.o & ~state.bX;
        state.bd = state.ae ^ state.bd;
        state.bd = state.E | state.bd;
        state.bd = state.cd ^ state.bd;
        state.bi = state.bd ^ state.bi;
        state.bi ^= state.aS;
        state.bg = state.bX ^ state.bg;
        state.bg &= ~state.E;
        state.bg = state.bM ^ state.bg;
        state.bg = state.w | state.bg;
        state.bg = state.X ^ state.bg;
        // ad absorbs bg. bg is then rebuilt as al | (V & ~ad).
        state.ad = state.bg ^ state.ad;
        state.bg = state.V & ~state.ad;
        state.bg = state.al | state.bg;
        state.X = state.bC & ~state.M;
        state.X = state.ae ^ state.X;
        state.bA = state.X ^ state.bA;
        state.aV = state.bA ^ state.aV;
        state.cn = state.aV ^ state.cn;
        // Z absorbs cn. cn becomes H | Z and absorbs cg further down.
        state.Z = state.cn ^ state.Z;
        state.cn = state.H | state.Z;
        state.aN = state.d & ~state.aN;
        state.ah = state.aN ^ state.ah;
        state.ah = state.bz | state.ah;
        state.ah = state.ce ^ state.ah;
        // y absorbs the value ah built above. The next block takes its products with y and c.
        state.y = state.ah ^ state.y;
        state.aZ = state.y & ~state.aZ;
        state.aZ = state.b ^ state.aZ;
        state.bv = state.y & state.bv;
        state.bv = state.am ^ state.bv;
        // aC is mixed with B, ORed with c and XORed with bv before it is folded into aL.
        state.aC = state.y & ~state.aC;
        state.aC = state.B ^ state.aC;
        state.aC = state.c | state.aC;
        state.aC = state.bv ^ state.aC;
        state.aL = state.aC ^ state.aL;
        state.n = state.y & state.n;
        state.n = state.bN ^ state.n;
        state.n &= ~state.c;
        state.bc = state.y & state.bc;
        state.bc = state.bh ^ state.bc;
        state.bc = state.c | state.bc;
        state.bh = state.y & ~state.aA;
        state.bh = state.aA ^ state.bh;
        state.bh &= ~state.c;
        state.bh = state.aZ ^ state.bh;
        // p absorbs bh. bh becomes p & ~N, and aZ becomes bI ^ p.
        state.p = state.bh ^ state.p;
        state.bh = state.p & ~state.N;
        state.aZ = state.bI ^ state.p;
        state.aO = state.y & state.aO;
        state.aP = state.y & ~state.aP;
        state.aP = state.aM ^ state.aP;
        state.bc = state.aP ^ state.bc;
        // t absorbs bc, and L absorbs n.
        state.t = state.bc ^ state.t;
        state.bV = state.y & ~state.bV;
        state.bV = state.bU ^ state.bV;
        state.n = state.bV ^ state.n;
        state.L = state.n ^ state.L;
        // Takes products of the new L with D, v and ab. bV and bv both get v | L.
        state.n = state.D ^ state.L;
        state.bV = state.v | state.L;
        state.bU = state.L & ~state.v;
        state.bc = state.D & state.L;
        state.aP = state.ab & state.bc;
        state.aM = state.v | state.L;
        state.aA = state.L & ~state.D;
        state.bN = state.L & ~state.aA;
        state.aC = state.ab & state.L;
        state.bv = state.v | state.L;
        state.B = state.D | state.L;
        state.am = state.D & ~state.L;
        state.b = state.L | state.am;
        state.aH = state.d & ~state.aH;
        state.aH &= state.bY;
        state.aH = state.aB ^ state.aH;
        state.aH = state.bz | state.aH;
        state.aH = state.aE ^ state.aH;
        // S absorbs aH and gates bn, which also absorbs d.
        state.S = state.aH ^ state.S;
        state.bn = state.S & ~state.bn;
        state.bn = state.aQ ^ state.bn;
        state.bn ^= state.d;
        // Takes products of bn, l, cf and bE. Many results are then gated by bi, and several
        // scratch fields are overwritten more than once.
        state.aQ = state.bn | state.l;
        state.aH = state.cf & ~state.aQ;
        state.aE = state.aQ & ~state.bE;
        state.aB = state.aQ ^ state.cf;
        state.aB &= state.bE;
        state.ah = state.cf & state.aQ;
        state.ah = state.bE & ~state.ah;
        state.ah = state.cf ^ state.ah;
        state.ce = state.aQ & ~state.l;
        state.aN = state.cf & ~state.ce;
        state.aN = state.bn ^ state.aN;
        state.aN &= state.bE;
        state.aV = state.cf & ~state.ce;
        state.aH = state.ce ^ state.aH;
        state.aH = state.bE & ~state.aH;
        state.ce = state.cf & ~state.aQ;
        state.bA = state.cf & state.bn;
        state.bA = state.aQ ^ state.bA;
        state.aQ = state.l & ~state.bn;
        state.X = state.cf & ~state.bn;
        state.X = state.l ^ state.X;
        state.X = state.bE & ~state.X;
        state.bM = state.bn & state.bE;
        state.bX = state.bn & state.l;
        state.bd = state.cf & state.bX;
        state.bd = state.bE & ~state.bd;
        state.cd = state.l & ~state.bX;
        state.ay = state.bE & ~state.cd;
        state.ay = state.bA ^ state.ay;
        state.ay = state.bi & ~state.ay;
        state.ce = state.cd ^ state.ce;
        state.ce = state.bE | state.ce;
        state.ce = state.cf ^ state.ce;
        state.ay = state.ce ^ state.ay;
        state.ce = state.bX ^ state.cf;
        state.cd = state.ce & state.bE;
        state.cd = state.l ^ state.cd;
        state.cd = state.bi & state.cd;
        state.aE = state.ce ^ state.aE;
        state.aV = state.bX ^ state.aV;
        state.ch = state.aV ^ state.ch;
        state.aV = state.cf & ~state.bn;
        state.aB = state.aV ^ state.aB;
        state.aB = state.bi & ~state.aB;
        state.aB = state.ah ^ state.aB;
        state.ah = state.cf & state.bn;
        state.ah &= state.bE;
        state.cd = state.ah ^ state.cd;
        state.ah = state.bi & ~state.ah;
        state.aV = state.bn & ~state.l;
        state.X = state.aV ^ state.X;
        state.X = state.bi & state.X;
        state.X = state.ch ^ state.X;
        state.aV = state.cf & state.aV;
        state.aV = state.bX ^ state.aV;
        state.ch = state.bE | state.aV;
        state.ch = state.bi & ~state.ch;
        state.ch = state.aE ^ state.ch;
        state.bM = state.aV ^ state.bM;
        state.bM = state.bi & ~state.bM;
        state.aV = state.bn ^ state.l;
        state.az = state.aV ^ state.az;
        state.bd = state.az ^ state.bd;
        state.ah = state.bd ^ state.ah;
        state.bd = state.cf & state.aV;
        state.bd = state.bX ^ state.bd;
        state.aN = state.bd ^ state.aN;
        state.aN ^= state.bi;
        state.aV = state.cf & ~state.aV;
        state.aV = state.aQ ^ state.aV;
        state.aH = state.aV ^ state.aH;
        state.bM = state.aH ^ state.bM;
        // aW keeps the bits where S is set, takes bk, and is folded into f.
        state.aW &= state.S;
        state.aW = state.bk ^ state.aW;
        state.f = state.aW ^ state.f;
        // Takes products of the new f with H and Z. aH, bA, cg and az are scratch and are
        // reassigned within the block.
        state.aW = state.f & ~state.H;
        state.bk = state.H | state.f;
        state.aH = state.f ^ state.Z;
        state.aV = state.H | state.aH;
        state.aQ = state.H | state.aH;
        state.aQ = state.aH ^ state.aQ;
        state.bd = state.aH ^ state.H;
        state.aW = state.aH ^ state.aW;
        state.aH = state.Z & ~state.f;
        state.bX = state.aH & ~state.H;
        state.bX = state.aH ^ state.bX;
        state.az = state.f & ~state.Z;
        state.aE = state.az & ~state.H;
        state.ce = state.f & state.Z;
        state.bA = state.Z & ~state.ce;
        state.bP = state.H | state.bA;
        state.bP = state.ce ^ state.bP;
        state.ca = state.H | state.bA;
        state.ca = state.bA ^ state.ca;
        state.ag = state.H | state.bA;
        state.ag = state.f ^ state.ag;
        state.aX = state.ce ^ state.H;
        state.cl = state.ce & ~state.H;
        state.cg = state.Z | state.f;
        state.C = state.cg & ~state.H;
        state.C = state.bA ^ state.C;
        state.bA = state.H | state.cg;
        state.bA = state.cg ^ state.bA;
        state.au = state.cg & ~state.H;
        state.au = state.ce ^ state.au;
        state.cn = state.cg ^ state.cn;
        state.cc = state.cg & ~state.Z;
        state.bt = state.H | state.cc;
        state.bt = state.Z ^ state.bt;
        state.cc = state.H | state.cc;
        state.cc = state.az ^ state.cc;
        state.aV = state.cg ^ state.aV;
        state.az = state.f & ~state.H;
        state.az = state.cg ^ state.az;
        state.cg = state.f & ~state.H;
        state.cg = state.aH ^ state.cg;
        // cb keeps the bits where S is set, takes bS, and is folded into x.
        state.cb = state.S & state.cb;
        state.cb = state.bS ^ state.cb;
        state.x = state.cb ^ state.x;
        state.aD = state.S & ~state.aD;
        state.aD = state.aK ^ state.aD;
        // bl absorbs aD. aD, aK, cb, bS, aH, as and bJ are then rebuilt from bl, bE and aL.
        state.bl = state.aD ^ state.bl;
        state.aD = state.bl & ~state.bE;
        state.aK = state.bl & ~state.aD;
        state.cb = state.bl & state.bE;
        state.bS = state.bE & ~state.bl;
        state.aH = state.bS | state.bl;
        state.as = state.bE | state.bl;
        state.bJ = state.aL & state.bl;
        // aS is rebuilt from d, bD, P, aU, af and aq, then folded into a.
        state.aS = state.d & ~state.aS;
        state.aS = state.bD ^ state.aS;
        state.aS = state.P & ~state.aS;
        state.aS = state.aU ^ state.aS;
        state.aS = state.af & state.aS;
        state.aS = state.aq ^ state.aS;
        state.a = state.aS ^ state.a;
        // Takes products of the new a with G, q, i, y and ak. by and R are reused as scratch
        // before R takes its final value.
        state.at = state.a | state.at;
        state.at = state.ap ^ state.at;
        state.ao = state.a | state.ao;
        state.ao = state.bR ^ state.ao;
        state.by &= ~state.a;
        state.by = state.bW ^ state.by;
        state.by &= state.ak;
        state.R = state.a | state.R;
        state.R = state.cj ^ state.R;
        state.by = state.R ^ state.by;
        // br absorbs the value built in by.
        state.br = state.by ^ state.br;
        // by becomes a & ~G. R is (G | by) & q ^ a, and aY reads it before aY is gated by y.
        state.by = state.a & ~state.G;
        state.R = state.G | state.by;
        state.R = state.q & state.R;
        state.R = state.a ^ state.R;
        state.aY = state.R ^ state.aY;
        state.aY = state.y & state.aY;
        state.cj = state.q & state.by;
        state.bW = state.i & ~state.by;
        state.bR = state.q & state.by;
        state.bR = state.by ^ state.bR;
        state.bo &= ~state.a;
        state.bo = state.ci ^ state.bo;
        state.bo = state.ak & ~state.bo;
        state.ci = state.a | state.G;
        state.by = state.q & ~state.ci;
        state.ck = state.by ^ state.ck;
        state.aO = state.ck ^ state.aO;
        state.aO = state.ak & ~state.aO;
        state.bO = state.ci ^ state.bO;
        state.bO = state.i & ~state.bO;
        state.ci ^= state.q;
        state.ci = state.i & ~state.ci;
        // ck is G & ~a, and ap becomes G & ~ck, which equals G & a. For G=1100 and a=1010, ck is
        // 0100 and ap is 1000.
        state.ck = state.G & ~state.a;
        state.ap = state.G & ~state.ck;
        state.aI = state.ap ^ state.aI;
        state.aS = state.q & state.ck;
        state.ck ^= state.q;
        state.aq = state.ck & ~state.i;
        state.aq = state.y & ~state.aq;
        state.bW = state.ck ^ state.bW;
        state.ck &= ~state.i;
        state.ck = state.by ^ state.ck;
        state.ck = state.y & state.ck;
        // q & a followed by XOR with a gives a & ~q, which replaces the af read earlier.
        state.af = state.q & state.a;
        state.af = state.a ^ state.af;
        // The method ends here. The values last written to each field, such as aU and bD, are what
        // later reads of the shared object, including the next call, will find.
        state.aU = state.a ^ state.G;
        state.bD = state.aU ^ state.q;
        state.bD &= state.i;
        state.bD = state.R ^ state.bD;
    }
    
}
