/*
 * Builds one arithmetic question for the current ChooseCanvas.mGameMode and picks which answer to
 * show. The constructor draws operands and operator codes, computes Rightsolution, draws a
 * RandomSolution from a range set by the mode, then shows either the right or the random value.
 * Modes 1 to 4 go from adding two operands drawn from 0..9 up to three operands joined by + or -;
 * any other mode leaves every field at 0.
 */
package com.selbelor.basketball;

public class GameLogic {
	/**
	 * Operator codes as the sums below apply them: 1 means addition and 2 means subtraction.
	 */
	public int Operator1 = 0;

	public int Operator2 = 0;

	public int Operand1 = 0;

	public int Operand2 = 0;

	public int Operand3 = 0;

	public int Rightsolution = 0;

	public int RandomSolution = 0;

	public int displaySolution = 0;

	/**
	 * 1 exactly when displaySolution equals Rightsolution; the equality check before the coin flip
	 * keeps this true even when the random pick lands on the right answer.
	 */
	public int selectSolution = 0;

	public GameLogic() {

		switch (ChooseCanvas.mGameMode) {

		case 1:

			// * Generate Operands

			Operand1 = RandomNumberGenerator.GetRandomNumber(0, 9);

			Operand2 = RandomNumberGenerator.GetRandomNumber(0, 9);

	

			RandomSolution = RandomNumberGenerator.GetRandomNumber(2, 19);

			Rightsolution = (Operand1) + (Operand2);

			

			

			if (RandomSolution == Rightsolution) {

				selectSolution = 1;

				displaySolution = Rightsolution;

			} else {
				// The value from GetRandomNumber(1, 2) decides what is shown: 1 shows the right
				// sum and any other value shows the random one. With operands 4 and 5 the sum is
				// 9, so a random 12 is shown only when this pick is not 1.
				selectSolution = RandomNumberGenerator.GetRandomNumber(1, 2);

				if (selectSolution == 1) {

					displaySolution = Rightsolution;

				} else {

					displaySolution = RandomSolution;

				}

			}

			break;
		case 2:

			// * Generate Operands

			Operator1 = RandomNumberGenerator.GetRandomNumber(1, 2);

			// For subtraction the first operand is drawn from (10, 20) and the second from (0, 9),
			// which with these bounds makes the first operand the larger one.
			if (Operator1 == 1)

				Operand1 = RandomNumberGenerator.GetRandomNumber(0, 20);

			else
				Operand1 = RandomNumberGenerator.GetRandomNumber(10, 20);

			if (Operator1 == 1)

				Operand2 = RandomNumberGenerator.GetRandomNumber(0, 20);

			else

				Operand2 = RandomNumberGenerator.GetRandomNumber(0, 9);

			

			RandomSolution = RandomNumberGenerator.GetRandomNumber(0, 40);

			if (Operator1 == 1)

				Rightsolution = Operand1 + Operand2;

			else

				Rightsolution = Operand1 - Operand2;

			if (RandomSolution == Rightsolution) {

				selectSolution = 1;

				displaySolution = Rightsolution;

			} else {
				selectSolution = RandomNumberGenerator.GetRandomNumber(1, 2);

				if (selectSolution == 1) {

					displaySolution = Rightsolution;

				} else {

					displaySolution = RandomSolution;

				}

			}

			break;
		case 3:

			// * Generate Operands

			Operator1 = RandomNumberGenerator.GetRandomNumber(1, 2);

			if (Operator1 == 1)

				Operand1 = RandomNumberGenerator.GetRandomNumber(0, 20);

			else
				Operand1 = RandomNumberGenerator.GetRandomNumber(10, 20);

			// Unlike mode 2, the second operand is drawn from the same range whichever operator
			// was picked.
			Operand2 = RandomNumberGenerator.GetRandomNumber(0, 20);

		

			RandomSolution = RandomNumberGenerator.GetRandomNumber(10, 40);

			if (Operator1 == 1)

				Rightsolution = Operand1 + Operand2;

			else

				Rightsolution = Operand1 - Operand2;

			if (RandomSolution == Rightsolution) {

				selectSolution = 1;

				displaySolution = Rightsolution;

			} else {
				selectSolution = RandomNumberGenerator.GetRandomNumber(1, 2);

				if (selectSolution == 1) {

					displaySolution = Rightsolution;

				} else {

					displaySolution = RandomSolution;

				}

			}

			break;
		case 4:

			Operator1 = RandomNumberGenerator.GetRandomNumber(1, 2);

			Operator2 = RandomNumberGenerator.GetRandomNumber(1, 2);

			Operand1 = RandomNumberGenerator.GetRandomNumber(0, 30);

			Operand2 = RandomNumberGenerator.GetRandomNumber(0, 30);
			
			Operand3 = RandomNumberGenerator.GetRandomNumber(0, 30);

			// The four branches cover every pairing of operator codes 1 and 2. For example,
			// Operator1 2 and Operator2 1 with operands 20, 5 and 7 give 20 - 5 + 7 = 22.
			if (Operator1 == 1 && Operator2 == 1) {

				Rightsolution = Operand1 + Operand2+Operand3;

			} else if (Operator1 == 2 && Operator2 == 1) {

				Rightsolution = Operand1 - Operand2+Operand3;

			} else if (Operator1 == 1 && Operator2 == 2) {

				Rightsolution = Operand1 + Operand2-Operand3;

			}else if (Operator1 == 2 && Operator2 == 2) {

				Rightsolution = Operand1 - Operand2-Operand3;

			}

			RandomSolution = RandomNumberGenerator.GetRandomNumber(0, 90);

			

			if (RandomSolution == Rightsolution) {

				selectSolution = 1;

				displaySolution = Rightsolution;

			} else {
				selectSolution = RandomNumberGenerator.GetRandomNumber(1, 2);

				if (selectSolution == 1) {

					displaySolution = Rightsolution;

				} else {

					displaySolution = RandomSolution;

				}

			}

			break;

		default:
			break;
		}

	}

}
